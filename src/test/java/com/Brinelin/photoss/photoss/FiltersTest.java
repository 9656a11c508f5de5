package com.Brinelin.photoss.photoss;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.opengl.GLES20;

import com.Brinelin.photoss.photoss.filters.BrannanFilter;
import com.Brinelin.photoss.photoss.filters.EarlyBirdFilter;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.FloatBuffer;

@RunWith(RobolectricTestRunner.class)
public class FiltersTest {

    /** Robolectric hands out texture ids in turn, so the gap between two counts what was loaded. */
    private static int newTextureId() {
        int[] id = new int[1];
        GLES20.glGenTextures(1, id, 0);
        return id[0];
    }

    @Test
    public void eachFilterDecodesAndLoadsItsFiveLookupTextures() {
        Context context = RuntimeEnvironment.getApplication();
        for (GPUImageFilter filter : new GPUImageFilter[]{new BrannanFilter(context), new EarlyBirdFilter(context)}) {
            int before = newTextureId();
            // An unreadable or missing drawable decodes to null, which loading throws on.
            filter.ifNeedInit();
            int picture = newTextureId();
            assertEquals(before + 6, picture);
            filter.onDraw(picture, FloatBuffer.allocate(8), FloatBuffer.allocate(8));
            filter.destroy();
        }
    }
}
