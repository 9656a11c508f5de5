/*
 * Home screen that loads a banner ad and, when the start button is tapped, makes sure external
 * storage can be read before it opens the pager viewer. On API 23 and above,
 * checkPermissionThenOpen opens the viewer, asks the system with request code 112, or shows a
 * dialog that leads to the app's settings. The system's answer comes back through
 * onRequestPermissionsResult, which opens either the viewer or the same dialog. Below API 23
 * permissions are granted at install time, so the viewer opens at once.
 */
package com.Brinelin.photoss.photoss;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.Window;

import com.Brinelin.photoss.photoss.pager.ViewPagerStyle1Activity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.HashMap;
import java.util.Map;

public class MainActivity extends Activity {

    @Override
    protected void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);

        AdView adView = findViewById(R.id.adView);

        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        findViewById(R.id.startBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                MainActivity.this.checkPermissionThenOpen();
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Both keys are seeded so get() below never returns null: camera as granted, and storage as
        // denied, so an interrupted request with empty arrays opens no viewer.
        Map<String, Integer> perms = new HashMap<>();
        perms.put("android.permission.CAMERA", PackageManager.PERMISSION_GRANTED);
        perms.put("android.permission.READ_EXTERNAL_STORAGE", PackageManager.PERMISSION_DENIED);

        int i;
        // Results overwrite the seeded values by index. For example, permissions
        // {READ_EXTERNAL_STORAGE} with grantResults {0} stores PERMISSION_GRANTED, and the viewer
        // opens.
        for (i = 0; i < permissions.length; i++) {
            perms.put(permissions[i], grantResults[i]);
        }

        // Only 112, the code passed to requestPermissions below, is handled. Any other request
        // code is ignored.
        switch (requestCode) {
            case 112:
                // A denial here shows the settings dialog instead of asking again.
                if (perms.get("android.permission.READ_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
                    showPermissionDialog();
                    return;
                } else {
                    openViewer();
                    return;
                }
            default:
                return;
        }
    }

    public final void checkPermissionThenOpen() {
        if (Build.VERSION.SDK_INT >= 23) {
            if (ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
                // This is true after an earlier denial without "don't ask again". In that case the
                // dialog is shown instead of a new request.
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.READ_EXTERNAL_STORAGE")) {
                    showPermissionDialog();
                } else {
                    ActivityCompat.requestPermissions(this, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 112);
                }
            } else {
                openViewer();
            }
        } else {
            this.openViewer();
        }
    }

    private void openViewer() {
        Intent viewerIntent = new Intent(this.getBaseContext(), ViewPagerStyle1Activity.class);
        this.startActivity(viewerIntent);
    }

    /**
     * The dialog cannot be dismissed by Back or by tapping outside, only by its two buttons. The
     * settings button opens this app's details page, where the user can grant the permission.
     * Neither button opens the viewer, so the user must tap start again.
     */
    private void showPermissionDialog() {
        final Dialog dialog = new Dialog(this, R.style.alert_dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_alert_dialog);
        dialog.setCancelable(false);

        dialog.findViewById(R.id.btn_permission_dialog_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
        dialog.findViewById(R.id.btn_permission_dialog_setting).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                Intent settingsIntent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", MainActivity.this.getPackageName(), null));
                // The settings screen is started in its own task.
                settingsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                MainActivity.this.startActivity(settingsIntent);
                dialog.cancel();
            }
        });

        dialog.show();
    }
}
