package com.Brinelin.photoss.photoss;

import android.media.MediaScannerConnection;
import android.net.Uri;

/**
 * Scan-completion callback that does nothing; path and uri are ignored.
 */
final class SquareActivity$3 implements MediaScannerConnection.OnScanCompletedListener {
    final SquareActivity this$0;

    SquareActivity$3(final SquareActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public final void onScanCompleted(final String path, final Uri uri) {
    }
}
