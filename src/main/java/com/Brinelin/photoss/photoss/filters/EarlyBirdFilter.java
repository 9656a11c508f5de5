/*
 * A colour filter made of GLSL fragment-shader source, which is passed to FilterBase, and five
 * lookup textures. The shader remaps each channel through a curve texture. It takes the pixel's
 * weighted brightness (0.3, 0.59, 0.11), looks it up in an overlay texture, mixes that half and
 * half with the pixel, and applies a fixed saturation matrix. Next comes a vignette texture
 * sampled in two dimensions, with x set to the squared distance from the centre and y set to the
 * channel value. A blowout curve is then blended in most strongly at the centre, and a final map
 * curve sets the output colour.
 */
package com.Brinelin.photoss.photoss.filters;

import android.content.Context;

import com.Brinelin.photoss.photoss.R;

public final class EarlyBirdFilter extends FilterBase {
    public EarlyBirdFilter(final Context context) {
        // The blowout weight is smoothstep(0, 1.25, pow(d, 1.35) / 1.65). At d = 1 the inner term
        // is 0.606, t is 0.485, and the weight is about 0.48, so the result is roughly half
        // blowout. At a corner, d = 2 gives 2.55 / 1.65 = 1.55, which is above 1.25, so the weight
        // is 1 and the pixel is unchanged. At the centre, d = 0 gives a weight of 0, which is full
        // blowout.
        super(context, "\n precision lowp float;\n \n varying highp vec2 textureCoordinate;\n \n uniform sampler2D inputImageTexture;\n uniform sampler2D inputImageTexture2; //earlyBirdCurves\n uniform sampler2D inputImageTexture3; //earlyBirdOverlay\n uniform sampler2D inputImageTexture4; //vig\n uniform sampler2D inputImageTexture5; //earlyBirdBlowout\n uniform sampler2D inputImageTexture6; //earlyBirdMap\n \n const mat3 saturate = mat3(\n                            1.210300,\n                            -0.089700,\n                            -0.091000,\n                            -0.176100,\n                            1.123900,\n                            -0.177400,\n                            -0.034200,\n                            -0.034200,\n                            1.265800);\n const vec3 rgbPrime = vec3(0.25098, 0.14640522, 0.0); \n const vec3 desaturate = vec3(.3, .59, .11);\n \n void main()\n {\n     \n     vec3 texel = texture2D(inputImageTexture, textureCoordinate).rgb;\n     \n     \n     vec2 lookup;    \n     lookup.y = 0.5;\n     \n     lookup.x = texel.r;\n     texel.r = texture2D(inputImageTexture2, lookup).r;\n     \n     lookup.x = texel.g;\n     texel.g = texture2D(inputImageTexture2, lookup).g;\n     \n     lookup.x = texel.b;\n     texel.b = texture2D(inputImageTexture2, lookup).b;\n     \n     float desaturatedColor;\n     vec3 result;\n     desaturatedColor = dot(desaturate, texel);\n     \n     \n     lookup.x = desaturatedColor;\n     result.r = texture2D(inputImageTexture3, lookup).r;\n     lookup.x = desaturatedColor;\n     result.g = texture2D(inputImageTexture3, lookup).g;\n     lookup.x = desaturatedColor;\n     result.b = texture2D(inputImageTexture3, lookup).b;\n     \n     texel = saturate * mix(texel, result, .5);\n     \n     vec2 tc = (2.0 * textureCoordinate) - 1.0;\n     float d = dot(tc, tc);\n     \n     vec3 sampled;\n     lookup.y = .5;\n     \n     /*\n      lookup.x = texel.r;\n      sampled.r = texture2D(inputImageTexture4, lookup).r;\n      \n      lookup.x = texel.g;\n      sampled.g = texture2D(inputImageTexture4, lookup).g;\n      \n      lookup.x = texel.b;\n      sampled.b = texture2D(inputImageTexture4, lookup).b;\n      \n      float value = smoothstep(0.0, 1.25, pow(d, 1.35)/1.65);\n      texel = mix(texel, sampled, value);\n      */\n     \n     //---\n     \n     lookup = vec2(d, texel.r);\n     texel.r = texture2D(inputImageTexture4, lookup).r;\n     lookup.y = texel.g;\n     texel.g = texture2D(inputImageTexture4, lookup).g;\n     lookup.y = texel.b;\n     texel.b\t= texture2D(inputImageTexture4, lookup).b;\n     float value = smoothstep(0.0, 1.25, pow(d, 1.35)/1.65);\n     \n     //---\n     \n     lookup.x = texel.r;\n     sampled.r = texture2D(inputImageTexture5, lookup).r;\n     lookup.x = texel.g;\n     sampled.g = texture2D(inputImageTexture5, lookup).g;\n     lookup.x = texel.b;\n     sampled.b = texture2D(inputImageTexture5, lookup).b;\n     texel = mix(sampled, texel, value);\n     \n     \n     lookup.x = texel.r;\n     texel.r = texture2D(inputImageTexture6, lookup).r;\n     lookup.x = texel.g;\n     texel.g = texture2D(inputImageTexture6, lookup).g;\n     lookup.x = texel.b;\n     texel.b = texture2D(inputImageTexture6, lookup).b;\n     \n     gl_FragColor = vec4(texel, 1.0);\n }\n");
        // These calls follow the order of the shader's sampler labels: curves, overlay, vignette,
        // blowout and map for inputImageTexture2 to inputImageTexture6.
        this.addTexture(R.drawable.earlybird_curves);
        this.addTexture(R.drawable.earlybird_overlay_map);
        this.addTexture(R.drawable.vignette_map);
        this.addTexture(R.drawable.earlybird_blowout);
        this.addTexture(R.drawable.earlybird_map);
    }
}
