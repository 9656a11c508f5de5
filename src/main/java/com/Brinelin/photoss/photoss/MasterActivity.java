/*
 * Wires the master editor's switch to two ToggleViews. onCreate inflates the layout, finds both
 * views and registers a ToggleSwitchListener. On every change, the listener sets both views'
 * selected state and then the activity's toggleState to the switch value. ScanCompletedListener is
 * a media-scan callback with an empty body.
 */
package com.Brinelin.photoss.photoss;

import android.app.Activity;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.Switch;

/**
 * The master editor.
 */
public class MasterActivity extends Activity {
    ToggleView firstToggleView;
    ToggleView secondToggleView;
    /**
     * Starts false and is package-visible, so tests read it to see the last switch value.
     */
    boolean toggleState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_master);
        // Runs after setContentView, since the lookup searches the inflated layout; the listener
        // registered below dereferences these fields on every change.
        firstToggleView = findViewById(R.id.firstToggleView);
        secondToggleView = findViewById(R.id.secondToggleView);
        ((Switch) findViewById(R.id.toggleSwitch)).setOnCheckedChangeListener(new ToggleSwitchListener(this));
    }

    private void setToggleState(boolean isChecked) {
        toggleState = isChecked;
    }

    /**
     * Keeps both toggle views in step with the switch, then stores the new state.
     */
    static final class ToggleSwitchListener implements CompoundButton.OnCheckedChangeListener {
        /**
         * A static nested class has no hidden outer reference, so the activity is passed in
         * explicitly.
         */
        final MasterActivity activity;

        ToggleSwitchListener(final MasterActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void onCheckedChanged(final CompoundButton button, final boolean isChecked) {
            this.activity.firstToggleView.setToggleState(isChecked);
            this.activity.secondToggleView.setToggleState(isChecked);
            this.activity.setToggleState(isChecked);
        }
    }

    /**
     * Scan-completion callback that does nothing; path and uri are ignored.
     */
    static final class ScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {
        final MasterActivity activity;

        ScanCompletedListener(final MasterActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void onScanCompleted(final String path, final Uri uri) {
        }
    }
}
