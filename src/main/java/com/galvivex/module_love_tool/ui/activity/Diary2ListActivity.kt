/*
 * Shows diary entries grouped by year-month. Each outer row shows a year-month string and builds
 * its own inner list, which asks the view model for that month's entries and shows each entry's
 * date without the year plus its content. Tapping an entry opens the reader screen with the entry
 * as JSON, and the toolbar's right text opens the add screen.
 */
package com.galvivex.module_love_tool.ui.activity

import com.blankj.utilcode.util.GsonUtils
import com.galvivex.module_love_tool.R
import com.galvivex.module_love_tool.databinding.LoveToolActivityDiary2ListBinding
import com.galvivex.module_love_tool.databinding.LoveToolItemDiary2ListBinding
import com.galvivex.module_love_tool.databinding.LoveToolItemDiary2ListMonthBinding
import com.galvivex.module_love_tool.model.Diary2VM
import com.galvivex.module_love_tool.room.DiaryBean2
import com.lansadex.lib_base.adapter.AdapterUtils
import com.lansadex.lib_base.adapter.binding.BindingRvAdapter
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.recycler.goActivity

class Diary2ListActivity :
    BaseActivity<Diary2VM, LoveToolActivityDiary2ListBinding>(
        LoveToolActivityDiary2ListBinding::inflate,
        Diary2VM::class.java
    ) {

    /**
     * Built lazily on first use in initView; every bind makes a new inner adapter and a new query,
     * so a recycled row fetches its month's entries again.
     */
    private val yearMonthAdapter: BindingRvAdapter<String, LoveToolItemDiary2ListBinding> by lazy {
        AdapterUtils.createBindingAdapter<String, LoveToolItemDiary2ListBinding> { holder, item ->
            val binding = holder.binding
            binding.tvYearMonth.text = item
            val monthAdapter = AdapterUtils.createBindingAdapter<DiaryBean2, LoveToolItemDiary2ListMonthBinding> { itemMonthHolder, itemMonth ->
                val itemMonthBinding = itemMonthHolder.binding
                // Show only the part of the date after the year
                itemMonthBinding.tvMonthDay.text = itemMonth.date.substringAfter("年")
                itemMonthBinding.tvContent.text = itemMonth.content
            }
            binding.rvDiary.adapter = monthAdapter
            monthAdapter.setOnClickListener {
                goActivity(ReadDiary2Activity::class.java) {
                    // The entry goes across as a JSON string under DIARY_BEAN2, not as the object
                    // itself.
                    putExtra(ReadDiary2Activity.DIARY_BEAN2, GsonUtils.toJson(it))
                }
            }
            // The query is keyed by the same year-month string shown in the row, and its callback
            // fills only this row's inner adapter.
            model.getDiaryByYearMonth(item) {
                monthAdapter.setNewData(it)
            }
        }
    }

    override fun initView() {
        initInformationFlowAd(binding.adFlow)
        setRootStatusBarPadding()
        binding.rv.adapter = yearMonthAdapter
        // This layout appears when the year-month list has no items.
        yearMonthAdapter.setEmptyView(R.layout.love_tool_empty_diary2_list)
        binding.tb.setRightTextClick {
            goActivity(AddDiary2Activity::class.java)
        }
    }

    override fun onResume() {
        super.onResume()
        // Loading here rather than in initView refreshes the months each time the screen returns,
        // so entries added in AddDiary2Activity show up.
        model.getAllDiaryYearMonth {
            yearMonthAdapter.setNewData(it)
        }
    }
}
