/*
 * Shows wishes, each with a done-state icon and an edit dialog. onBind writes the text, selects
 * the icon from isFinish, and builds a dialog on each edit tap. Delete removes the wish from the
 * adapter's data and then calls the delete listener. Finish sets isFinish on the same instance,
 * rebinds its row and calls the finish listener. setFinishWishItem rebinds a given wish's row from
 * outside.
 */
package com.galvivex.module_love_tool.adapter

import android.graphics.Color
import android.view.View
import com.galvivex.module_love_tool.R
import com.galvivex.module_love_tool.databinding.DialogEditWishBinding
import com.galvivex.module_love_tool.databinding.ItemWishBinding
import com.galvivex.module_love_tool.room.WishBean
import com.lansadex.lib_base.adapter.BaseRvAdapter
import com.lansadex.lib_base.adapter.listener.OnItemClickListener
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView

class WishAdapter : BaseRvAdapter<WishBean>() {
    private var finishWishListener: OnItemClickListener<WishBean>? = null
    private var deleteWishListener: OnItemClickListener<WishBean>? = null
    private var finishWishItem: WishBean? = null
    fun setFinishWishItem(finishWishItem: WishBean) {
        this.finishWishItem = finishWishItem
        // indexOf uses the item's equality, so the rebound row is the first wish in data that
        // equals it.
        notifyItemChanged(data.indexOf(finishWishItem))
    }

    fun setDeleteWishListener(deleteWishListener: OnItemClickListener<WishBean>) {
        this.deleteWishListener = deleteWishListener
    }

    fun setFinishWishListener(finishWishListener: OnItemClickListener<WishBean>) {
        this.finishWishListener = finishWishListener
    }

    override fun getLayoutId(): Int {

        return R.layout.item_wish

    }

    override fun onBind(itemView: View, item: WishBean, position: Int) {

        val binding = ItemWishBinding.bind(itemView)

        binding.tvWish.text = item.wish

        binding.ivImg.isSelected = item.isFinish

        binding.ivEdit.setOnClickListener {
            CustomDialog.build(object :
                OnBindView<CustomDialog>(R.layout.dialog_edit_wish) {
                override fun onBind(dialog: CustomDialog, v: View) {
                    val binding = DialogEditWishBinding.bind(v)
                    binding.ivClose.setOnClickListener {
                        dialog.dismiss()
                    }
                    binding.tvDelete.setOnClickListener {
                        // The index is taken before removal so notifyItemRemoved names the row
                        // that held the item. With duplicates, remove drops the first equal
                        // element.
                        val indexOf = data.indexOf(item)
                        data.remove(item)
                        notifyItemRemoved(indexOf)
                        deleteWishListener?.onClick(item)
                        dialog.dismiss()
                    }
                    binding.tvFinish.setOnClickListener {
                        val indexOf = data.indexOf(item)
                        // The item is changed in place before the rebind, so onBind reads isFinish
                        // as true and selects the icon.
                        item.isFinish = true
                        notifyItemChanged(indexOf)
                        finishWishListener?.onClick(item)
                        dialog.dismiss()
                    }
                }
            }).setMaskColor(Color.parseColor("#88000000")).show()
        }


    }

}
