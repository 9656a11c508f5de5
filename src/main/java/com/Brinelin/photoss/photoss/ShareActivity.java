/*
 * Displays an image whose file path arrives in the "ImageUri" extra and shares it with an app the
 * user picks. onCreate reads the screen size, turns the path into a FileProvider content Uri, and
 * decodes a downsampled copy for display. The click handler reuses that one Uri for every share
 * target. Three buttons each target a single app package and show a toast if the launch fails, one
 * opens the system chooser, and back shows an ad before finishing.
 */
package com.Brinelin.photoss.photoss;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.FileProvider;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.Brinelin.photoss.photoss.utils.AdManager;
import com.Brinelin.photoss.photoss.utils.BitmapScaler;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;

public class ShareActivity extends Activity implements View.OnClickListener {
    Bitmap shareBitmap;
    Intent shareIntent;
    private AdManager adManager;
    private Uri imageUri;
    private String imagePath;
    private int screenHeight;
    private int screenWidth;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);
        // Size in pixels. screenWidth has to be set before decodeScaledBitmap runs further down,
        // because it scales to that width.
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        try {
            screenWidth = displaymetrics.widthPixels;
            screenHeight = displaymetrics.heightPixels;
        } catch (Exception e) {
        }

        adManager = new AdManager(ShareActivity.this);
        AdView adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        // The extra is a file path: it is decoded for display and shared as a content Uri from
        // this app's FileProvider, which receiving apps are granted to read.
        imagePath = getIntent().getStringExtra("ImageUri");
        // The authority is the package name plus ".fileprovider", and it has to match a provider
        // declared for this app. Otherwise getUriForFile throws IllegalArgumentException and
        // onCreate fails.
        imageUri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", new File(imagePath));
        findViewById(R.id.share_facebook).setOnClickListener(this);
        findViewById(R.id.share_whatup).setOnClickListener(this);
        findViewById(R.id.share_instagram).setOnClickListener(this);
        findViewById(R.id.share_other).setOnClickListener(this);
        findViewById(R.id.btn_shareBack).setOnClickListener(this);
        ImageView shareImageView = findViewById(R.id.shareImaege);
        shareBitmap = decodeScaledBitmap(imagePath);
        shareImageView.setImageBitmap(shareBitmap);
    }

    /**
     * Decodes in two passes to limit memory. The first pass sets inJustDecodeBounds, so only
     * outWidth and outHeight are read and no pixels are decoded. The loop halves both sides and
     * doubles scale until neither side exceeds 1000. For example, 4000×3000 becomes 2000×1500 at
     * scale 2, then 1000×750 at scale 4, so the image is decoded at a quarter of its size on each
     * side.
     */
    private Bitmap decodeScaledBitmap(String filePath) {
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, o);
        int widthTmp = o.outWidth, heightTmp = o.outHeight;
        int scale = 1;
        int REQUIRED_SIZE = 1000;
        while (true) {
            if (widthTmp <= REQUIRED_SIZE && heightTmp <= REQUIRED_SIZE)
                break;
            widthTmp /= 2;
            heightTmp /= 2;
            scale *= 2;
        }
        BitmapFactory.Options o2 = new BitmapFactory.Options();
        o2.inSampleSize = scale;
        Bitmap b64 = BitmapFactory.decodeFile(filePath, o2);
        // The sampled bitmap then goes to BitmapScaler with a square target, screenWidth on each
        // side, and FIT.
        Bitmap rbm = BitmapScaler.scaleBitmap(b64, screenWidth,
                screenWidth, BitmapScaler.ScaleType.FIT);
        return rbm;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_shareBack:
                // An ad is shown before this screen closes.
                adManager.showAd();
                finish();
                break;
            case R.id.share_facebook:
                try {
                    shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("image/*");
                    shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
                    // setPackage limits the share to that one app, started without a chooser so that
                    // a missing app throws. Any exception here is reported as the app not being
                    // installed.
                    shareIntent.setPackage("com.facebook.katana");
                    startActivity(shareIntent);
                } catch (Exception e) {
                    Toast.makeText(ShareActivity.this, "facebook is not installed in your device !", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.share_whatup:
                try {
                    shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("image/*");
                    // Only the WhatsApp share also carries a fixed text alongside the image.
                    shareIntent.putExtra(Intent.EXTRA_TEXT, "Your text here");
                    shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
                    shareIntent.setPackage("com.whatsapp");
                    startActivity(shareIntent);
                } catch (Exception e) {
                    Toast.makeText(ShareActivity.this, "whatsapp is not installed in your device !", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.share_instagram:
                try {
                    shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("image/*");
                    shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
                    shareIntent.setPackage("com.instagram.android");
                    startActivity(shareIntent);
                } catch (Exception e) {
                    Toast.makeText(ShareActivity.this, "instagram is not installed in your device !", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.share_other:
                shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("image/*");
                shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
                startActivity(Intent.createChooser(shareIntent, "Share image using"));
                break;
        }
    }
}
