/*
 * Drives the share screen with a 2400 by 600 PNG passed as a file path in the ImageUri extra. The
 * preview is fitted to the screen width. App-specific buttons send the image to one package and
 * toast when that app is missing, the other button wraps the send in a chooser, and back finishes.
 * BitmapScaler's FIT mode is checked directly.
 */
package com.Brinelin.photoss.photoss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.ImageView;

import com.Brinelin.photoss.photoss.utils.BitmapScaler;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

@RunWith(RobolectricTestRunner.class)
public class ShareActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private String imagePath;
    private ShareActivity activity;

    @Before
    public void setUp() throws Exception {
        File image = folder.newFile("picture.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(2400, 600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        imagePath = image.getPath();
        Intent intent = new Intent().putExtra("ImageUri", imagePath);
        activity = Robolectric.buildActivity(ShareActivity.class, intent).setup().get();
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each click is checked on its own
     * and gives null when nothing started.
     */
    private Intent click(int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void showsImageFittedToScreenWidth() {
        Bitmap shown = ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.shareImaege)).getDrawable()).getBitmap();
        int width = activity.getResources().getDisplayMetrics().widthPixels;
        assertEquals(width, shown.getWidth());
        // Fitting keeps the 4:1 shape, so a 1080-pixel-wide screen would show 1080 by 270.
        assertEquals(width / 4, shown.getHeight());
    }

    @Test
    public void appShareIsLimitedToThatAppAndItsStreamOpens() throws Exception {
        Intent send = click(R.id.share_whatup);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        assertEquals("Your text here", send.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("com.whatsapp", send.getPackage());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        try (InputStream in = activity.getContentResolver().openInputStream(stream)) {
            // Width 2400 shows the stream carries the full picture, not the scaled preview.
            assertEquals(2400, BitmapFactory.decodeStream(in).getWidth());
        }
    }

    @Test
    public void appShareThatCannotStartSaysAppIsNotInstalled() {
        // With activity checking on, Robolectric refuses to start intents that no installed app
        // resolves, so the share start fails.
        shadowOf(activity.getApplication()).checkActivities(true);
        assertNull(click(R.id.share_instagram));
        assertEquals("instagram is not installed in your device !", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void otherSharesThroughAnyApp() {
        Intent chooser = click(R.id.share_other);
        assertEquals("Share image using", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // A content URI lets the receiving app read the picture through the content resolver
        // instead of a file path.
        assertEquals("content", ((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getScheme());
        assertNull(send.getPackage());
    }

    @Test
    public void backFinishes() {
        click(R.id.btn_shareBack);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void fitKeepsAspectRatioInsideTheBox() {
        Bitmap wide = BitmapScaler.scaleBitmap(Bitmap.createBitmap(400, 100, Bitmap.Config.ARGB_8888),
                200, 300, BitmapScaler.ScaleType.FIT);
        // 400 by 100 into 200 by 300: the scale is min(0.5, 3) = 0.5, giving 200 by 50.
        assertEquals(200, wide.getWidth());
        assertEquals(50, wide.getHeight());
        Bitmap tall = BitmapScaler.scaleBitmap(Bitmap.createBitmap(100, 400, Bitmap.Config.ARGB_8888),
                300, 200, BitmapScaler.ScaleType.FIT);
        // 100 by 400 into 300 by 200: the scale is min(3, 0.5) = 0.5, giving 50 by 200.
        assertEquals(50, tall.getWidth());
        assertEquals(200, tall.getHeight());
    }
}
