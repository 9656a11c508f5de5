/*
 * Toggles the master editor's switch on and off and checks that both toggle views and the
 * activity's toggleState follow each change.
 */
package com.Brinelin.photoss.photoss;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.Switch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MasterActivityTest {

    @Test
    public void switchSetsBothToggleViewsAndTheActivityState() {
        MasterActivity activity = Robolectric.buildActivity(MasterActivity.class).setup().get();
        Switch toggleSwitch = (Switch) activity.findViewById(R.id.toggleSwitch);

        // The switch starts unchecked, so the first click turns it on and the second turns it off.
        toggleSwitch.performClick();
        assertTrue(activity.firstToggleView.isSelected());
        assertTrue(activity.secondToggleView.isSelected());
        assertTrue(activity.toggleState);

        toggleSwitch.performClick();
        assertFalse(activity.firstToggleView.isSelected());
        assertFalse(activity.secondToggleView.isSelected());
        assertFalse(activity.toggleState);
    }
}
