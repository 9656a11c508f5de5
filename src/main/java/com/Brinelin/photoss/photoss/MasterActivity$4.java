package com.Brinelin.photoss.photoss;

import android.widget.CompoundButton;

/**
 * Keeps both toggle views in step with the switch, then passes the new state to access$3600.
 */
final class MasterActivity$4 implements CompoundButton.OnCheckedChangeListener {
    final MasterActivity this$0;

    MasterActivity$4(final MasterActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public final void onCheckedChanged(final CompoundButton button, final boolean isChecked) {
        this.this$0.firstToggleView.setToggleState(isChecked);
        this.this$0.secondToggleView.setToggleState(isChecked);
        MasterActivity.access$3600(this.this$0, isChecked);
    }
}
