package com.Brinelin.photoss.photoss;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Shows an on or off state as its selected state, which its background tells apart.
 */
public class ToggleView extends View {

    public ToggleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setToggleState(boolean isOn) {
        setSelected(isOn);
    }
}
