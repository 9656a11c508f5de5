/*
 * Extends a GPUImage filter with extra lookup textures. Subclasses call addTexture with drawable
 * ids. onInit decodes and uploads each one and finds its sampler uniform. onDrawArraysPre binds
 * them to units 1 and up before every draw, and onDestroy deletes them. Unit 0 is left for the
 * picture the base filter draws.
 */
package com.Brinelin.photoss.photoss.filters;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.opengl.GLES20;

import java.util.ArrayList;
import java.util.List;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.util.OpenGlUtils;

/**
 * A GPUImage filter whose fragment shader reads lookup textures besides the picture: the n-th
 * added drawable is sampled as inputImageTexture(n + 2), through texture unit n + 1.
 */
public class FilterBase extends GPUImageFilter {
    private final Context context;
    /**
     * Filled by addTexture before onInit, because the arrays are sized from it there; ids added
     * after initialisation are never loaded.
     */
    private final List<Integer> drawableIds = new ArrayList<>();
    private int[] textureIds;
    private int[] samplerLocations;

    public FilterBase(final Context context, final String fragmentShader) {
        super(NO_FILTER_VERTEX_SHADER, fragmentShader);
        this.context = context;
    }

    protected void addTexture(final int drawableId) {
        drawableIds.add(drawableId);
    }

    @Override
    public void onInit() {
        super.onInit();
        textureIds = new int[drawableIds.size()];
        samplerLocations = new int[drawableIds.size()];
        for (int i = 0; i < textureIds.length; i++) {
            // loadTexture recycles the decoded bitmap once it is uploaded.
            textureIds[i] = OpenGlUtils.loadTexture(
                    BitmapFactory.decodeResource(context.getResources(), drawableIds.get(i)), OpenGlUtils.NO_TEXTURE, true);
            // getProgram is valid only after super.onInit; for i = 0 the uniform looked up is
            // inputImageTexture2.
            samplerLocations[i] = GLES20.glGetUniformLocation(getProgram(), "inputImageTexture" + (i + 2));
        }
    }

    @Override
    protected void onDrawArraysPre() {
        for (int i = 0; i < textureIds.length; i++) {
            GLES20.glActiveTexture(GLES20.GL_TEXTURE1 + i);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureIds[i]);
            // Texture i sits on unit i + 1: the first lookup goes on GL_TEXTURE1 with sampler
            // value 1, leaving unit 0 free.
            GLES20.glUniform1i(samplerLocations[i], i + 1);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        GLES20.glDeleteTextures(textureIds.length, textureIds, 0);
    }
}
