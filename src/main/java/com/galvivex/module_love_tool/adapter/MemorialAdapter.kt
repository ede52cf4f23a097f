/*
 * Shows memorial-day rows, each with an edit dialog offering close, delete, pin-to-top and edit.
 * onBind fills the name, the date and the difference from now, and hooks a newly built dialog to
 * the edit icon. Delete goes only to DataUtil. Pin-to-top reorders the adapter's own data and then
 * notifies the listener set through setOnTopClickListener. Edit opens CreateMemorialDayActivity
 * with the item serialized by Gson.
 */
package com.galvivex.module_love_tool.adapter

import android.graphics.Color
import android.view.View
import com.galvivex.module_love_tool.R
import com.galvivex.module_love_tool.databinding.DialogEditMemorialDayBinding
import com.galvivex.module_love_tool.databinding.ItemMemorialDayBinding
import com.galvivex.module_love_tool.room.DataUtil
import com.galvivex.module_love_tool.room.MemorialDayBean
import com.galvivex.module_love_tool.ui.activity.CreateMemorialDayActivity
import com.lansadex.lib_base.adapter.BaseRvAdapter
import com.lansadex.lib_base.adapter.listener.OnItemClickListener
import com.lansadex.lib_base.utils.DateTimeUtils
import com.google.gson.Gson
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import android.content.Intent

class MemorialAdapter : BaseRvAdapter<MemorialDayBean>() {
    /**
     * This is optional. When it is unset, pinning still moves the row, but no one is notified.
     */
    private var onTopClickListener: OnItemClickListener<MemorialDayBean>? = null

    fun setOnTopClickListener(onTopClickListener: OnItemClickListener<MemorialDayBean>) {
        this.onTopClickListener = onTopClickListener
    }

    override fun getLayoutId(): Int {
        return R.layout.item_memorial_day
    }

    override fun onBind(itemView: View, item: MemorialDayBean, position: Int) {
        val binding = ItemMemorialDayBinding.bind(itemView)
        binding.tvMemorialDay.text = item.memorialDay
        binding.tvDate.text = item.date
        // The value is computed at bind time from the current clock and item.dateLong, so it
        // refreshes only when the row is rebound.
        binding.tvOffsetDay.text = DateTimeUtils.calculateTimeDifference(System.currentTimeMillis(),item.dateLong).toString()
        binding.ivEdit.setOnClickListener {
            // A new dialog is built on each tap, and its callbacks capture item rather than
            // position.
            CustomDialog.build(object :
                OnBindView<CustomDialog>(R.layout.dialog_edit_memorial_day) {
                override fun onBind(dialog: CustomDialog, v: View) {

                    val binding = DialogEditMemorialDayBinding.bind(v)

                    binding.ivClose.setOnClickListener {
                        dialog.dismiss()
                    }

                    binding.tvDelete.setOnClickListener {
                        dialog.dismiss()
                        // Only the stored record is deleted here, and this handler leaves the
                        // adapter's data and the visible row unchanged.
                        DataUtil.deleteMemorialDayBean(item)
                    }
                    binding.tvTop.setOnClickListener {
                        dialog.dismiss()
                        // The item's position is looked up now: an earlier move shifts rows
                        // without rebinding them. It is removed there and reinserted at index 0.
                        val from = data.indexOf(item)
                        // When item is no longer in data, indexOf gives -1 and removeAt(-1) throws
                        // IndexOutOfBoundsException.
                        data.removeAt(from)
                        data.add(0, item)
                        // This is a move rather than a full refresh. For example, with from = 3,
                        // rows 0 to 2 each shift down one and the old row 3 appears at 0.
                        notifyItemMoved(from, 0)
                        onTopClickListener?.onClick(item)
                    }
                    binding.tvEdit.setOnClickListener {
                        dialog.dismiss()
                        // The item is passed as a JSON string under MEMORIAL_DAY, so the activity
                        // receives text, not a reference to this object.
                        v.context.startActivity(
                            Intent(
                                v.context,
                                CreateMemorialDayActivity::class.java
                            ).putExtra(CreateMemorialDayActivity.MEMORIAL_DAY, Gson().toJson(item))
                        )
                    }
                }
            }).setMaskColor(Color.parseColor("#88000000")).show()
        }
    }
}
