/*
 * Maps an integer flag to a GPUImage filter or filter group and installs it on either a
 * GPUImageView or a GPUImage. Both overloads use the same flag-to-filter mapping, so one flag
 * gives the same look on either target. filterTitle supplies the label for each flag by index.
 * Each call creates new filter instances, and a flag outside 0 to 6 leaves the current filter
 * untouched.
 */
package com.lansadex.module_camera_kaman

import jp.co.cyberagent.android.gpuimage.GPUImage
import jp.co.cyberagent.android.gpuimage.GPUImageView
import jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGrayscaleFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSepiaToneFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSharpenFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageWhiteBalanceFilter

object GpuFilterUtils {

    /**
     * A title's position is the filterFlag value passed to setFilter; seven entries cover flags 0
     * to 6.
     */
    val filterTitle = listOf("美颜","清新","复古","鲜艳","锐利","美白","黑白")

    /**
     * Assigns through the view's filter property. Flags that combine adjustments wrap them in a
     * GPUImageFilterGroup, which applies its filters in the order they were added.
     */
    fun setFilter(filterFlag: Int, gpuImage: GPUImageView) {
        when(filterFlag){
            0 -> {
                val group = GPUImageFilterGroup()
                group.addFilter(GPUImageBeautyFilter()) // 模拟美颜
                gpuImage.filter = group
            }
            1 -> {
                val group = GPUImageFilterGroup()
                // Brightness 0.1 on GPUImage's scale where 0.0 is unchanged, then saturation 1.5
                // where 1.0 is unchanged.
                group.addFilter(GPUImageBrightnessFilter(0.1f))
                group.addFilter(GPUImageSaturationFilter(1.5f))
                gpuImage.filter = group
            }

            2 -> gpuImage.filter = GPUImageSepiaToneFilter()

            // Saturation 2.0 is twice the neutral 1.0, and stronger than the 1.5 used by flag 1.
            3 -> gpuImage.filter = GPUImageSaturationFilter(2.0f)

            4 -> {
                val group = GPUImageFilterGroup()
                // Sharpness 1.5 (0 means no sharpening), followed by contrast 1.2 (1.0 is
                // neutral).
                group.addFilter(GPUImageSharpenFilter(1.5f))
                group.addFilter(GPUImageContrastFilter(1.2f))
                gpuImage.filter = group
            }
            5 -> {
                val group = GPUImageFilterGroup()
                group.addFilter(GPUImageBrightnessFilter(0.1f))
                // Brightens by 0.1, then applies white balance with temperature 5000 and tint 0.
                group.addFilter(GPUImageWhiteBalanceFilter(5000f, 0.0f))
                gpuImage.filter = group
            }
            6 -> gpuImage.filter = GPUImageGrayscaleFilter()

            else -> {}
        }
    }

    /**
     * Must stay in step with the GPUImageView overload, flag for flag, so both targets render a
     * flag the same way; this one installs filters through setFilter.
     */
    fun setFilter(filterFlag: Int, gpuImage: GPUImage) {
        when(filterFlag){
            0 -> {
                val group = GPUImageFilterGroup()
                group.addFilter(GPUImageBeautyFilter()) // 模拟美颜
                gpuImage.setFilter(group)
            }
            1 -> {
                val group = GPUImageFilterGroup()
                group.addFilter(GPUImageBrightnessFilter(0.1f))
                group.addFilter(GPUImageSaturationFilter(1.5f))
                gpuImage.setFilter(group)
            }

            2 -> gpuImage.setFilter(GPUImageSepiaToneFilter())

            3 -> gpuImage.setFilter(GPUImageSaturationFilter(2.0f))

            4 -> {
                val group = GPUImageFilterGroup()
                group.addFilter(GPUImageSharpenFilter(1.5f))
                group.addFilter(GPUImageContrastFilter(1.2f))
                gpuImage.setFilter(group)
            }
            5 -> {
                val group = GPUImageFilterGroup()
                group.addFilter(GPUImageBrightnessFilter(0.1f))
                group.addFilter(GPUImageWhiteBalanceFilter(5000f, 0.0f))
                gpuImage.setFilter(group)
            }
            6 -> gpuImage.setFilter(GPUImageGrayscaleFilter())

            else -> {}
        }
    }

}
