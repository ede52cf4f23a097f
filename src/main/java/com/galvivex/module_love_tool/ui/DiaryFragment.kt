/*
 * Shows a calendar-driven diary page: picking a day loads that day's diary through DataUtil and
 * fills the plan list, weather and mood icons and diary text. initDiaryUI is the single loading
 * path; it cancels the previous collector, collects the date's query on IO and applies each
 * emission on Main. The label it puts on the create button later decides whether that button opens
 * CreateDiaryActivity empty or a dialog to delete or edit. dayDiary holds the last loaded row and
 * is what delete and edit act on. The plan list always shows at least five rows.
 */
package com.galvivex.module_love_tool.ui

import android.content.Intent
import android.graphics.Color
import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.galvivex.module_love_tool.R
import com.galvivex.module_love_tool.adapter.PlanHomeAdapter
import com.galvivex.module_love_tool.databinding.DialogEditDiaryBinding
import com.galvivex.module_love_tool.databinding.LoveToolFragmentDiaryBinding
import com.galvivex.module_love_tool.room.DataUtil
import com.galvivex.module_love_tool.room.DiaryBean
import com.galvivex.module_love_tool.ui.activity.CreateDiaryActivity
import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.utils.TimeUtils
import com.google.gson.Gson
import com.haibin.calendarview.CalendarView
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest

/**
 * @des 日记
 */
class DiaryFragment :
    BaseFragment<BaseViewModel, LoveToolFragmentDiaryBinding>(LoveToolFragmentDiaryBinding::inflate) {

    /**
     * Last diary row loaded by initDiaryUI; it is only assigned when a query returns rows.
     */
    private var dayDiary: DiaryBean? = null

    /**
     * Collector for the date currently shown, kept so the next initDiaryUI call can cancel it.
     */
    private var diaryJob: Job? = null

    /**
     * Five placeholder rows shown when a day has no diary or an empty plan string; the same list
     * instance is handed to the adapter each time.
     */
    private val planList: MutableList<String> by lazy {
        mutableListOf(NO_PLAN, NO_PLAN, NO_PLAN, NO_PLAN, NO_PLAN)
    }

    private val planHomeAdapter by lazy { PlanHomeAdapter() }

    override fun initView() {
        setRootStatusBarPadding()

        //初始化适配器
        initAdapter()

        //init数据
        val d = TimeUtils.dateChineseString(Calendar.getInstance().timeInMillis)
        //初始化月份
        binding.tvYearMonth.text = d.substringBefore("月") + "月"
        //初始化日记
        initDiaryUI(d)

        //上一个月
        binding.ivLast.setOnClickListener {
            binding.calendarView.scrollToPre()
        }

        //下一个月
        binding.ivNext.setOnClickListener {
            binding.calendarView.scrollToNext()
        }

        //月份变化
        binding.calendarView.setOnMonthChangeListener { year, month ->
            val m = if (month < 10) "0$month" else month
            // Months below 10 get a leading zero, so month 3 shows as "<year>年03月".
            binding.tvYearMonth.text = "${year}年${m}月"
        }

        //日期选中
        binding.calendarView.setOnCalendarSelectListener(object :
            CalendarView.OnCalendarSelectListener {
            // Taps outside the calendar's range are ignored.
            override fun onCalendarOutOfRange(calendar: com.haibin.calendarview.Calendar) {

            }

            override fun onCalendarSelect(calendar: com.haibin.calendarview.Calendar, isClick: Boolean) {

                // Month and day are padded the same way; month 3 and day 7 give "03" and "07",
                // forming the key "<year>年03月07日" passed to the diary query.
                val m = if (calendar.month < 10) "0${calendar.month}" else calendar.month
                val d = if (calendar.day < 10) "0${calendar.day}" else calendar.day


                //重置选中的计划
                planHomeAdapter.setSelectedItem("")
                initDiaryUI("${calendar.year}年${m}月${d}日")
            }
        })


        //创建
        binding.tvCreate.setOnClickListener {
            // The label set by initDiaryUI acts as state here: CREATE_DIARY opens an empty editor,
            // any other label opens the edit/delete dialog.
            if (binding.tvCreate.text == CREATE_DIARY)
                startActivity(Intent(requireActivity(), CreateDiaryActivity::class.java))
            else {
                CustomDialog.build(object : OnBindView<CustomDialog>(R.layout.dialog_edit_diary) {
                    override fun onBind(dialog: CustomDialog, view: View) {

                        // This local binding shadows the fragment's, which is why the delete
                        // handler reaches the calendar through this@DiaryFragment.
                        val binding = DialogEditDiaryBinding.bind(view)

                        binding.ivClose.setOnClickListener {
                            dialog.dismiss()
                        }

                        binding.tvDelete.setOnClickListener {
                            dialog.dismiss()
                            if (dayDiary == null) return@setOnClickListener
                            DataUtil.deleteDiaryBean(dayDiary!!)
                            showToast("已删除")

                            //刷新
                            this@DiaryFragment.binding.calendarView.scrollToCurrent()
                            // After deleting, the calendar returns to today and today's diary is
                            // reloaded rather than the deleted day's.
                            val d =
                                TimeUtils.dateChineseString(Calendar.getInstance().timeInMillis)

                            //初始化日记
                            initDiaryUI(d)
                        }

                        binding.tvEdit.setOnClickListener {
                            dialog.dismiss()
                            // The loaded diary is passed as JSON under CreateDiaryActivity.DIARY
                            // so the editor opens with it.
                            startActivity(
                                Intent(
                                    requireActivity(),
                                    CreateDiaryActivity::class.java
                                ).putExtra(
                                    CreateDiaryActivity.DIARY,
                                    Gson().toJson(dayDiary)
                                )
                            )
                        }
                    }

                })
                    .setMaskColor(Color.parseColor("#88000000"))
                    .show()
            }
        }
    }


    /**
     * 初始化适配器
     */
    private fun initAdapter() {
        binding.rvPlan.adapter = planHomeAdapter
        planHomeAdapter.setOnClickListener {
            // Placeholder rows can't be selected.
            if (it == NO_PLAN) return@setOnClickListener
            planHomeAdapter.setSelectedItem(it)
        }
    }


    /**
     * 初始化日记
     */
    private fun initDiaryUI(date: String) {
        showLoading()
        // The previous date's collector is cancelled, so only the date shown pushes updates.
        diaryJob?.cancel()
        // Each emission switches to Main before touching views, and stopLoading runs after every
        // emission, so the loading shown by showLoading ends with the first result.
        diaryJob = lifecycleScope.launch(Dispatchers.IO) {
            // collectLatest drops handling of an older emission when a newer one arrives for the
            // same date.
            DataUtil.queryDiaryBeanByDate(date).collectLatest { diaryBean ->
                Log.d("diaryBean", diaryBean.isEmpty().toString())

                withContext(Dispatchers.Main) {
                    if (diaryBean.isEmpty()) {
                        binding.tvCreate.text = CREATE_DIARY
                        planHomeAdapter.setNewData(planList)
                        binding.ivWeather.setImageResource(R.mipmap.aa_pic_weizhi)
                        binding.ivMood.setImageResource(R.mipmap.aa_pic_weizhi)
                        binding.tvDiary.text = ""
                    } else {
                        // Only the first row is used when several match the date.
                        dayDiary = diaryBean[0]
                        binding.tvCreate.text = EDIT_DIARY
                        if (diaryBean[0].plan == "") planHomeAdapter.setNewData(planList)
                        else {
                            // Plans are stored as one comma-joined string: "a,b" becomes [a, b]
                            // and is padded to [a, b, 暂无, 暂无, 暂无]; lists of five or more are shown
                            // unchanged.
                            val plans = diaryBean[0].plan.split(",").toMutableList()
                            val size = plans.size
                            if (size < 5)
                                repeat(5 - size) {
                                    plans.add(NO_PLAN)
                                }
                            planHomeAdapter.setNewData(plans)
                        }
                        // weather and mood hold drawable resource ids that go straight onto the
                        // icons.
                        binding.ivWeather.setImageResource(diaryBean[0].weather)
                        binding.ivMood.setImageResource(diaryBean[0].mood)
                        binding.tvDiary.text = diaryBean[0].diaryContent
                    }
                    stopLoading()
                }
            }
        }
    }

    /**
     * These labels double as state: tvCreate's text is compared with CREATE_DIARY, and adapter
     * clicks on NO_PLAN are ignored.
     */
    companion object {

        //无计划
        const val NO_PLAN = "暂无"

        //创建
        const val CREATE_DIARY = "创建日记"

        //编辑
        const val EDIT_DIARY = "编辑日记"
    }
}
