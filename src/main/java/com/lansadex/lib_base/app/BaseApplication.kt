/*
 * Stores the instance for code without a Context (null until onCreate runs), then initialises the
 * utility, dialog and routing libraries.
 */
package com.lansadex.lib_base.app

import android.app.Application
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.Utils
import com.kongzue.dialogx.DialogX

open class BaseApplication : Application() {

    companion object {
        var application: Application? = null
    }

    override fun onCreate() {
        super.onCreate()
        application = this
        Utils.init(this)
        DialogX.init(this)
        ARouter.init(this)
    }
}
