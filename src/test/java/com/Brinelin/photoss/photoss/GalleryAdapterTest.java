/*
 * Checks that a Gallery fed by a GalleryAdapter for frame type 6 lays out one 90-pixel square
 * ImageView per frame, with each drawable 90 pixels wide.
 */
package com.Brinelin.photoss.photoss;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.Gallery;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GalleryAdapterTest {

    @Test
    public void galleryShowsEachFrameOfTheTypeInA90PixelCell() {
        Gallery gallery = new Gallery(RuntimeEnvironment.getApplication());
        gallery.setAdapter(new GalleryAdapter(gallery.getContext(), 6));
        gallery.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        // The gallery creates its children only during layout; measuring alone leaves it empty.
        gallery.layout(0, 0, 1000, 200);

        // Three matches the three ids in FrameSets.framesType6.
        assertEquals(3, gallery.getChildCount());
        for (int i = 0; i < 3; i++) {
            ImageView frame = (ImageView) gallery.getChildAt(i);
            assertEquals(90, frame.getWidth());
            assertEquals(90, frame.getHeight());
            assertEquals(90, frame.getDrawable().getIntrinsicWidth());
        }
    }
}
