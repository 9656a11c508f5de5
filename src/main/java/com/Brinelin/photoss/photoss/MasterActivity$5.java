package com.Brinelin.photoss.photoss;

import android.media.MediaScannerConnection;
import android.net.Uri;

/**
 * Scan-completion callback that does nothing; path and uri are ignored.
 */
final class MasterActivity$5 implements MediaScannerConnection.OnScanCompletedListener {
    final MasterActivity this$0;

    MasterActivity$5(final MasterActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public final void onScanCompleted(final String path, final Uri uri) {
    }
}
