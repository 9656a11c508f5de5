/*
 * Covers the start button's storage-permission flow. A held permission opens the viewer without
 * asking; otherwise the app asks with request code 112 and a grant opens the viewer. A denial or
 * an earlier refusal shows a dialog: its settings button opens the app's details page and its
 * cancel button only closes it.
 */
package com.Brinelin.photoss.photoss;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.Brinelin.photoss.photoss.pager.ViewPagerStyle1Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Same value as Manifest.permission.READ_EXTERNAL_STORAGE.
     */
    private static final String READ = "android.permission.READ_EXTERNAL_STORAGE";
    private MainActivity activity;

    @Before
    public void setUp() {
        // setup runs create, start and resume, so the start button is laid out and clickable.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private void clickStart() {
        activity.findViewById(R.id.startBtn).performClick();
    }

    private void assertViewerOpened() {
        assertEquals(ViewPagerStyle1Activity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void heldPermissionOpensViewer() {
        shadowOf(activity.getApplication()).grantPermissions(READ);
        clickStart();
        // Null means no permission request was made at all.
        assertNull(shadowOf(activity).getLastRequestedPermission());
        assertViewerOpened();
    }

    @Test
    public void grantedAnswerOpensViewer() {
        clickStart();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(112, request.requestCode);
        assertArrayEquals(new String[]{READ}, request.requestedPermissions);
        // Robolectric records the request but never answers it, so the test calls the result
        // callback itself.
        activity.onRequestPermissionsResult(112, new String[]{READ}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertViewerOpened();
    }

    @Test
    public void deniedAnswerShowsDialogWhoseSettingsOpensAppDetails() {
        clickStart();
        activity.onRequestPermissionsResult(112, new String[]{READ}, new int[]{PackageManager.PERMISSION_DENIED});
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog ignores back, so the user has to pick one of its buttons.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());

        dialog.findViewById(R.id.btn_permission_dialog_setting).performClick();
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        // The package URI carries this app's own id, which selects its details page.
        assertEquals(Uri.parse("package:com.Brinelin.photoss.photoss"), settings.getData());
        assertTrue((settings.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void earlierDenialShowsDialogWithoutAskingAndCancelClosesIt() {
        // A true rationale is how Android signals an earlier refusal, so the activity shows the
        // dialog instead of asking again.
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(READ, true);
        clickStart();
        assertNull(shadowOf(activity).getLastRequestedPermission());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        dialog.findViewById(R.id.btn_permission_dialog_cancel).performClick();
        assertFalse(dialog.isShowing());
        // Cancel only dismisses; no screen is started.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
