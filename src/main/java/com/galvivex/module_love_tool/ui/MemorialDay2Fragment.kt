/*
 * Shows the stored memorial days in a list and a header countdown, and lets the user add or delete
 * entries through dialogs. initView wires the add dialog and calls initAdapter, which collects
 * DataUtil's query flow. Each emission refills the adapter, fills the header from the first entry
 * and copies the list into newList. The add dialog reaches the shared timePicker through
 * dateChooseListener and the dateLong field, so the picked date lands in whichever add dialog
 * bound the listener last. A pinned add rewrites the whole table from newList with the new entry
 * first, while an unpinned add inserts one row.
 */
package com.galvivex.module_love_tool.ui

import android.graphics.Color
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.galvivex.module_love_tool.R
import com.galvivex.module_love_tool.databinding.LoveToolDialogAddMemorailBinding
import com.galvivex.module_love_tool.databinding.LoveToolDialogChooseIsTopBinding
import com.galvivex.module_love_tool.databinding.LoveToolDialogDeleteBinding
import com.galvivex.module_love_tool.databinding.LoveToolFragmentMemorialDay2Binding
import com.galvivex.module_love_tool.databinding.LoveToolItemMemorail2Binding
import com.galvivex.module_love_tool.room.DataUtil
import com.galvivex.module_love_tool.room.MemorialDayBean
import com.lansadex.lib_base.adapter.binding.BaseBindingHolder
import com.lansadex.lib_base.adapter.binding.BindingRvAdapter
import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.constants.ModuleConstants
import com.lansadex.lib_base.recycler.hide
import com.lansadex.lib_base.recycler.show
import com.lansadex.lib_base.utils.DateTimeUtils
import com.lansadex.lib_base.utils.DialogUtils
import com.lansadex.lib_base.utils.TimeUtils
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback
import com.kongzue.dialogx.interfaces.OnBindView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import java.util.Calendar

class MemorialDay2Fragment :
    BaseFragment<BaseViewModel, LoveToolFragmentMemorialDay2Binding>(LoveToolFragmentMemorialDay2Binding::inflate) {

    /**
     * Built lazily on first access, which is initAdapter attaching it to the RecyclerView; rows
     * are bound from MemorialDayBean and the list is replaced wholesale by each flow emission.
     */
    internal val memorialAdapter: BindingRvAdapter<MemorialDayBean, LoveToolItemMemorail2Binding> by lazy {
        object : BindingRvAdapter<MemorialDayBean, LoveToolItemMemorail2Binding>() {
            override fun onBind(
                holder: BaseBindingHolder<LoveToolItemMemorail2Binding>,
                item: MemorialDayBean
            ) {
                holder.binding.run {
                    tvName.text = item.memorialDay
                    tvDate.text = item.date
                    // The remaining count comes from the difference between now and the entry's
                    // stored dateLong, recomputed only when the row is bound.
                    tvRemainingDays.text = DateTimeUtils.calculateTimeDifference(
                        System.currentTimeMillis(),
                        item.dateLong
                    ).toString()
                    // Position 0 is the same entry upDateCountdown shows in the header, since both
                    // take the first element of the emitted list.
                    if (holder.absoluteAdapterPosition == 0) {
                        ivTop.show()
                    } else {
                        ivTop.hide()
                    }
                    // Deletes without confirmation; the row disappears only when the query flow
                    // emits again, because nothing here changes the adapter directly.
                    deleteButton.setOnClickListener {
                        DataUtil.deleteMemorialDayBean(item)
                    }
                }
                // Long press asks for confirmation first; returning true below consumes the event
                // so no click follows.
                holder.itemView.setOnLongClickListener {
                    CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.love_tool_dialog_delete) {
                        override fun onBind(dialog: CustomDialog, v: View) {
                            val binding = LoveToolDialogDeleteBinding.bind(v)
                            val dialogHolder = DialogUtils.DialogHolder { dialog.dismiss() }
                            binding.run {
                                tvCancel.setOnClickListener { dialogHolder.dismiss() }
                                tvDelete.setOnClickListener {
                                    DataUtil.deleteMemorialDayBean(item)
                                    dialogHolder.dismiss()
                                }
                            }
                        }
                    }).setDialogLifecycleCallback(object : DialogLifecycleCallback<CustomDialog>() {})
                        .setCancelable(false)
                        .setMaskColor(Color.parseColor(ModuleConstants.MASK_COLOR_STRING))
                    true
                }
            }

            override fun getItemBinding(parent: ViewGroup): LoveToolItemMemorail2Binding =
                LoveToolItemMemorail2Binding.inflate(LayoutInflater.from(parent.context), parent, false)

        }
    }
    /**
     * Assigned each time the add dialog binds; the picker is opened only from that dialog, so the
     * listener is set before the picker callback can run.
     */
    lateinit var dateChooseListener: DateChooseListener
    private val thisDate: Calendar = Calendar.getInstance()

    //这个方法是设置结束时间的
    private val endDate: Calendar = Calendar.getInstance().apply {
        set(thisDate.get(Calendar.YEAR) + 50, Calendar.JANUARY, 1)

    }

    /**
     * Millis of the last picked date, shared between the picker callback and the add button; stays
     * 0 until a date is picked and is reset only on cancel.
     */
    var dateLong = 0L
    /**
     * Year, month and day wheels only, limited to today through January 1 fifty years after the
     * current year; the builder callback forwards the chosen time in millis to dateChooseListener.
     */
    internal val timePicker: TimePickerView by lazy {
        TimePickerBuilder(
            requireContext()
        ) { date, _ -> dateChooseListener.getDate(date.time) }.setLayoutRes(
            R.layout.dialog_choose_date
        ) {
            // The custom OK button must call returnData, since that is what fires the builder
            // callback; dismissing alone would drop the selection.
            it.findViewById<TextView>(R.id.tv_ok).setOnClickListener {
                timePicker.dismiss()
                timePicker.returnData()
            }
            it.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
                timePicker.dismiss()
            }
        }.setType(booleanArrayOf(true, true, true, false, false, false))
            .setRangDate(thisDate, endDate) // 设置日期范围
            .setDate(thisDate) // 设置默认选中日期
            .setOutSideCancelable(false)
            .setContentTextSize(16)
            .isCenterLabel(false)
            .setTextColorCenter(Color.parseColor("#FFC6E8"))
            .setBgColor(Color.parseColor("#00000000"))
            .setLineSpacingMultiplier(3f)
            .setGravity(Gravity.CENTER).isDialog(false)
            .isCyclic(true)//循环显示
            .build()
    }
    /**
     * Mirror of the last emitted list, used as the base when a pinned entry forces the table to be
     * rewritten.
     */
    val newList = mutableListOf<MemorialDayBean>()
    override fun initView() {
        setRootStatusBarPadding()
        initAdapter()
        binding.run {
            tvAdd.setOnClickListener {
                CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.love_tool_dialog_add_memorail) {
                    override fun onBind(dialog: CustomDialog, v: View) {
                        val binding = LoveToolDialogAddMemorailBinding.bind(v)
                        val dialogHolder = DialogUtils.DialogHolder { dialog.dismiss() }
                        // Local to one binding of the add dialog, so a reopened dialog starts
                        // unpinned with no date.
                        var date = ""
                        var isTop = false
                        dateChooseListener = object : DateChooseListener {
                            override fun getDate(millis: Long) {
                                date = TimeUtils.dateChineseString(millis)
                                binding.tvDate.text = date
                                dateLong = millis
                            }

                        }
                        binding.run {
                            llDate.setOnClickListener { timePicker.show() }
                            llTop.setOnClickListener {
                                getDialogIsTop {
                                    tvIsTop.text = it
                                    // Pinning is decided by comparing against the exact label from
                                    // getDialogIsTop.
                                    isTop = it == "置顶"
                                }
                            }
                            tvCancel.setOnClickListener {
                                dialogHolder.dismiss()
                                // Clearing dateLong keeps a date picked in a cancelled dialog from
                                // leaking into the next add.
                                dateLong = 0L
                            }
                            tvAdd.setOnClickListener {
                                // Validation reads the views, not the locals: a blank title or an
                                // unset date label stops the add with a toast and leaves the
                                // dialog open.
                                if (etTitle.text.isBlank()) {
                                    showToast("请先输入纪念日标题")
                                    return@setOnClickListener
                                }
                                if (tvDate.text.isBlank()) {
                                    showToast("请选择日期")
                                    return@setOnClickListener
                                }
                                // A null id lets the insert assign one for unpinned adds; pinned
                                // adds overwrite ids in the loop below.
                                val memorialBean = MemorialDayBean(
                                    id = null,
                                    memorialDay = etTitle.text.trim().toString(),
                                    date = tvDate.text.toString(),
                                    dateLong = dateLong,
                                )
                                // The write runs off the main thread, so the toast and dismiss
                                // below happen before it finishes.
                                lifecycleScope.launch(Dispatchers.IO) {
                                    // One write at a time, and newList is not changed meanwhile.
                                    synchronized(newList) {
                                        if (isTop) {
                                            // Pinning puts the new entry at index 0 of a copy of
                                            // newList, so an emission while the rows are written back
                                            // (in list order) cannot change them underneath.
                                            val newList = listOf(memorialBean) + newList
                                            DataUtil.cleanMemorialDayTable()
                                            // Ids are reassigned by position; with stored [A, B]
                                            // and new N the rows become N=0, A=1, B=2.
                                            for (i in newList.indices) {
                                                Log.d("newList", newList[i].memorialDay)
                                                newList[i].id = i
                                                DataUtil.insertMemorialDay(newList[i])
                                            }
                                        } else {
                                            // Appended to the mirror as well, so a pinned add
                                            // before the next emission still includes this entry.
                                            newList.add(memorialBean)
                                            DataUtil.insertMemorialDay(memorialBean)
                                        }
                                    }
                                }
                                showToast("添加成功!!")
                                dialogHolder.dismiss()
                            }
                        }
                    }
                }).setDialogLifecycleCallback(object : DialogLifecycleCallback<CustomDialog>() {})
                    .setCancelable(false)
                    .setMaskColor(Color.parseColor(ModuleConstants.MASK_COLOR_STRING))
            }
        }
    }

    private fun initAdapter() {
        binding.rvMemorial.adapter = memorialAdapter
        // Shown by the adapter when the list it holds is empty.
        memorialAdapter.setEmptyView(R.layout.love_tool_empty_memorail2)
        lifecycleScope.launch {
            // collectLatest cancels an unfinished block when a newer list arrives, so only the
            // newest list ends up in the UI and newList.
            DataUtil.queryAllMemorialDayBean().collectLatest {
                if (it.isNotEmpty()) {
                    upDateCountdown(it[0])
                } else {
                    // Empty table: the header falls back to a placeholder title and four zero
                    // digits.
                    binding.run {
                        tvTopMemorial.text = "暂无纪念日"
                        tvCountdown1.text = "0"
                        tvCountdown2.text = "0"
                        tvCountdown3.text = "0"
                        tvCountdown4.text = "0"
                    }
                }
                memorialAdapter.setNewData(it)
                // newList follows every emission, so pinning rewrites exactly the stored entries.
                synchronized(newList) {
                    newList.clear()
                    newList.addAll(it)
                }
            }
        }
    }

    /**
     * Fills the header title as "date：name" and splits the count into four digit boxes.
     */
    internal fun upDateCountdown(item: MemorialDayBean) {
        binding.run {
            tvTopMemorial.text = "${item.date}：${item.memorialDay}"
            val countdown = DateTimeUtils.calculateTimeDifference(
                System.currentTimeMillis(),
                item.dateLong
            )
            // The first box takes everything above the last three digits; 1234 gives 1, 2, 3, 4
            // and 12345 gives 12, 3, 4, 5.
            tvCountdown1.text = (countdown / 1000).toString()
            tvCountdown2.text = (countdown / 100 % 10).toString()
            tvCountdown3.text = (countdown / 10 % 10).toString()
            tvCountdown4.text = (countdown % 10).toString()
        }
    }

    interface DateChooseListener {
        fun getDate(date: Long)
    }

    /**
     * Shows a wheel with the two labels and hands the chosen label to value on OK; cancel calls
     * nothing, so the caller's previous choice stays.
     */
    internal fun getDialogIsTop(value: (String) -> Unit) {
        val isTopLabels = listOf("不置顶", "置顶")
        CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.love_tool_dialog_choose_is_top) {
            override fun onBind(dialog: CustomDialog, v: View) {
                val binding = LoveToolDialogChooseIsTopBinding.bind(v)
                val dialogHolder = DialogUtils.DialogHolder { dialog.dismiss() }
                // Starts at 0 to match currentItem, so OK without scrolling returns the first
                // label, which is the unpinned one.
                var index = 0
                binding.run {
                    wvXz.setAdapter(ArrayWheelAdapter(isTopLabels))
                    wvXz.currentItem = 0
                    wvXz.setCyclic(false)
                    wvXz.setOnItemSelectedListener {
                        index = it
                    }
                    tvOk.setOnClickListener {
                        dialogHolder.dismiss()
                        value(isTopLabels[index])
                    }
                    tvCancel.setOnClickListener { dialogHolder.dismiss() }
                }
            }

        }).setDialogLifecycleCallback(object : DialogLifecycleCallback<CustomDialog>() {})
            .setCancelable(false)
            .setMaskColor(Color.parseColor(ModuleConstants.MASK_COLOR_STRING))
    }
}
