/*
 * Holds three drawable ids for each of the frame types 121, 6 and 8, one public array per type.
 */
package com.Brinelin.photoss.photoss.utils;

import com.Brinelin.photoss.photoss.R;

/**
 * Frame thumbnails by frame type, as GalleryAdapter shows them.
 */
public final class FrameSets {
    public static final int[] framesType121 = {R.drawable.frame121_1, R.drawable.frame121_2, R.drawable.frame121_3};
    public static final int[] framesType6 = {R.drawable.frame6_1, R.drawable.frame6_2, R.drawable.frame6_3};
    public static final int[] framesType8 = {R.drawable.frame8_1, R.drawable.frame8_2, R.drawable.frame8_3};
}
