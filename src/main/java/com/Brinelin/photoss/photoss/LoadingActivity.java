/*
 * Shows a splash screen whose two text views slide in from opposite sides, then after a fixed
 * delay opens MainActivity, shows an ad and finishes. The AdManager is created in onCreate and
 * asked for an ad on every onResume. Since onResume follows onCreate, a request is already under
 * way before the delayed task calls showAd.
 */
package com.Brinelin.photoss.photoss;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.Brinelin.photoss.photoss.utils.AdManager;

public class LoadingActivity extends Activity {

	/**
	 * Delay in milliseconds before the handoff, so 4000 is four seconds.
	 */
	private static int splashDelay = 4000;
	AdManager adManager;
	private TextView titleText;
	private TextView subtitleText;
	private Animation leftAnimation;
	private Animation rightAnimation;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_loading);
		adManager = new AdManager(LoadingActivity.this);
		leftAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_left);
		rightAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_right);
		titleText = findViewById(R.id.t1);
		subtitleText = findViewById(R.id.t2);
		titleText.startAnimation(leftAnimation);
		subtitleText.startAnimation(rightAnimation);

		// This Handler is built on the main thread in onCreate, so run executes on the UI thread.
		// finish removes the splash from the back stack, so Back from MainActivity does not return
		// here.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				Intent intent = new Intent(LoadingActivity.this,
						MainActivity.class);
				startActivity(intent);
				adManager.showAd();
				finish();
			}

		}, splashDelay);

	}

	@Override
	protected void onResume() {
		super.onResume();
		adManager.requestAd();
	}

}
