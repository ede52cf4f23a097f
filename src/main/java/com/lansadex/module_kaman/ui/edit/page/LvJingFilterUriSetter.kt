package com.lansadex.module_kaman.ui.edit.page

import android.net.Uri
import com.lansadex.module_camera_kaman.GpuFilterUtils

class LvJingFilterUriSetter(private val fragment: LvJingFragment) {

    fun apply(uri: Uri) {
        // Skips the initial Uri.EMPTY so the current preview list is kept.
        if (uri != Uri.EMPTY) {
            // One preview entry per filter, all showing the same image
            fragment.adapter.setNewData(List(GpuFilterUtils.filterTitle.size) { uri })
        }
    }

}
