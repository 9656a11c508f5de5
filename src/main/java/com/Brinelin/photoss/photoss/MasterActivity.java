package com.Brinelin.photoss.photoss;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Switch;

/**
 * The master editor. No anonymous classes here: MasterActivity$4 and $5 are taken by their own
 * files.
 */
public class MasterActivity extends Activity {
    ToggleView firstToggleView;
    ToggleView secondToggleView;
    boolean toggleState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_master);
        firstToggleView = (ToggleView) findViewById(R.id.firstToggleView);
        secondToggleView = (ToggleView) findViewById(R.id.secondToggleView);
        ((Switch) findViewById(R.id.toggleSwitch)).setOnCheckedChangeListener(new MasterActivity$4(this));
    }

    private void setToggleState(boolean isChecked) {
        toggleState = isChecked;
    }

    /** The accessor that MasterActivity$4 calls for the private setToggleState. */
    static void access$3600(MasterActivity activity, boolean isChecked) {
        activity.setToggleState(isChecked);
    }
}
