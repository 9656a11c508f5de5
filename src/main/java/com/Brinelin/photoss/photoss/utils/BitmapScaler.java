package com.Brinelin.photoss.photoss.utils;

import android.graphics.Bitmap;

public final class BitmapScaler {

    public enum ScaleType {
        /** Keeps the aspect ratio and takes the largest size that fits inside the box. */
        FIT
    }

    public static Bitmap scaleBitmap(Bitmap bitmap, int width, int height, ScaleType scaleType) {
        float scale = Math.min((float) width / bitmap.getWidth(), (float) height / bitmap.getHeight());
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
    }
}
