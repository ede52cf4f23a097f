/*
 * A GPUImage filter whose fragment shader blends each pixel with its neighbours, weighting each by
 * how close its colour is, and then lifts brightness with a log curve. onInit looks up the two
 * uniform locations. onInitialized sends the stored smooth and brightness values, and
 * onOutputSizeChanged sets the sampling step from the output size.
 */
package com.lansadex.module_camera_kaman

import android.opengl.GLES20
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter

/**
 * Beauty filter: smooths skin with an edge-keeping blur (neighbours whose colour is close to the
 * centre count more) and brightens with a log curve.
 *
 * @param smooth 0 (none) to 1 (full blur) mix of the blurred colour
 * @param brightness 0 (none) and up; 0.3 is a soft lift
 */
class GPUImageBeautyFilter(
    private var smooth: Float = 0.6f,
    private var brightness: Float = 0.3f
) : GPUImageFilter(NO_FILTER_VERTEX_SHADER, BEAUTY_FRAGMENT_SHADER) {

    private var stepOffsetLocation = 0
    private var paramsLocation = 0

    override fun onInit() {
        super.onInit()
        stepOffsetLocation = GLES20.glGetUniformLocation(program, "singleStepOffset")
        paramsLocation = GLES20.glGetUniformLocation(program, "params")
    }

    override fun onInitialized() {
        super.onInitialized()
        // The constructor values are sent here, because the uniform locations are known only after
        // onInit.
        setParams(smooth, brightness)
    }

    override fun onOutputSizeChanged(width: Int, height: Int) {
        super.onOutputSizeChanged(width, height)
        // The step is two texels, so the loop offsets -2..2 reach four texels each way; a width of
        // 1080 gives 2/1080 in texture units.
        setFloatVec2(stepOffsetLocation, floatArrayOf(2f / width, 2f / height))
    }

    fun setParams(smooth: Float, brightness: Float) {
        this.smooth = smooth
        this.brightness = brightness
        setFloatVec2(paramsLocation, floatArrayOf(smooth, brightness))
    }

    companion object {
        /**
         * A neighbour's weight is 1 - 4 times its RGB distance from the centre, so colours more
         * than 0.25 apart add nothing. The curve keeps 0 at 0 and 1 at 1. With brightness 0.3 it
         * is log(2.7x+1)/log(3.7), which lifts 0.5 to about 0.65. At brightness 0 the curve would
         * be 0/0, so the smoothed colour is output instead.
         */
        const val BEAUTY_FRAGMENT_SHADER = """
            precision mediump float;
            varying highp vec2 textureCoordinate;
            uniform sampler2D inputImageTexture;
            uniform highp vec2 singleStepOffset;
            uniform mediump vec2 params;

            void main() {
                vec4 centre = texture2D(inputImageTexture, textureCoordinate);
                vec3 sum = centre.rgb;
                float total = 1.0;
                for (int x = -2; x <= 2; x++) {
                    for (int y = -2; y <= 2; y++) {
                        if (x == 0 && y == 0) continue;
                        vec3 c = texture2D(inputImageTexture,
                            textureCoordinate + singleStepOffset * vec2(float(x), float(y))).rgb;
                        float w = max(0.0, 1.0 - distance(c, centre.rgb) * 4.0);
                        sum += c * w;
                        total += w;
                    }
                }
                vec3 smoothed = mix(centre.rgb, sum / total, params.x);
                vec3 bright = log(smoothed * params.y * 9.0 + 1.0) / log(params.y * 9.0 + 1.0);
                gl_FragColor = vec4(params.y > 0.0 ? bright : smoothed, centre.a);
            }
        """
    }
}
