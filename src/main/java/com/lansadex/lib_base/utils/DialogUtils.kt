package com.lansadex.lib_base.utils

import android.graphics.Color
import android.view.View
import androidx.annotation.LayoutRes
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.ThreadUtils
import com.lansadex.lib_base.constants.ModuleConstants
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView

object DialogUtils {

    /** Closes a dialog through the given action, on the main thread. */
    class DialogHolder(private val onDismiss: () -> Unit) {
        fun dismiss() = ThreadUtils.runOnUiThread { onDismiss() }
    }

    /** Shows a CustomDialog of the layout and hands its binding (VB.bind) and the dialog to the block. */
    inline fun <reified VB : ViewBinding> createCustomDialog(
        @LayoutRes layout: Int,
        crossinline block: (binding: VB, dialog: CustomDialog) -> Unit
    ): CustomDialog {
        // bind is looked up once. The layout must be the one VB was generated from, or bind fails
        // inside onBind.
        val bind = VB::class.java.getMethod("bind", View::class.java)
        val dialog = CustomDialog.build(object : OnBindView<CustomDialog>(layout) {
            override fun onBind(dialog: CustomDialog, v: View) = block(bind.invoke(null, v) as VB, dialog)
        }).setMaskColor(Color.parseColor(ModuleConstants.MASK_COLOR_STRING))
        // Showing is posted to the main thread but the dialog is returned at once, so it may not
        // be showing yet.
        ThreadUtils.runOnUiThread { dialog.show() }
        return dialog
    }
}
