package com.lansadex.lib_base.listener

import com.lansadex.lib_base.utils.LoggerUtils

/** Told on the main thread how a file save ended. */
open class SaveFileProgressListener {

    open fun onSuccess() {
    }

    /**
     * By default a failure is only logged; override this to tell the user.
     */
    open fun onFail(throwable: Throwable) {
        LoggerUtils.e(throwable, "保存文件失败")
    }
}
