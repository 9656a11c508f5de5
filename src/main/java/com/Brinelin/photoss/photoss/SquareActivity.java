package com.Brinelin.photoss.photoss;

import android.app.Activity;
import android.media.MediaScannerConnection;
import android.net.Uri;

/**
 * The square editor; of its source only the media-scan callback is here.
 */
public class SquareActivity extends Activity {

    /**
     * Scan-completion callback that does nothing; path and uri are ignored.
     */
    static final class ScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {
        final SquareActivity activity;

        ScanCompletedListener(final SquareActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void onScanCompleted(final String path, final Uri uri) {
        }
    }
}
