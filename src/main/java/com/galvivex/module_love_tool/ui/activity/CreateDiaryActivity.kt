/*
 * Lets the user write a new diary entry or edit one, then saves it through DataUtil. When the
 * intent carries a DiaryBean as JSON, initView copies its values into the activity's fields and
 * the edit keeps that entry's id. The date, weather, mood, plans and text live in fields that the
 * date picker callback, the adapter click listeners and the add-plan button each update. The save
 * button checks those fields before storing them. initView loads the diary before calling
 * initAdapter so that the stored weather and mood can be highlighted again.
 */
package com.galvivex.module_love_tool.ui.activity

import android.graphics.Color
import android.view.Gravity
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.lifecycleScope
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.galvivex.module_love_tool.R
import com.galvivex.module_love_tool.adapter.PlanAdapter
import com.galvivex.module_love_tool.adapter.WeatherMoodAdapter
import com.galvivex.module_love_tool.databinding.ActivityCreateDiaryBinding
import com.galvivex.module_love_tool.model.CreateDiaryActivityVM
import com.galvivex.module_love_tool.room.DataUtil
import com.galvivex.module_love_tool.room.DiaryBean
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.utils.TimeUtils
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.gson.Gson

import java.util.Calendar

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * BaseActivity inflates ActivityCreateDiaryBinding and supplies the CreateDiaryActivityVM used as
 * model in initAdapter.
 */
class CreateDiaryActivity : BaseActivity<CreateDiaryActivityVM, ActivityCreateDiaryBinding>(
    ActivityCreateDiaryBinding::inflate,
    CreateDiaryActivityVM::class.java
) {

    companion object {
        /**
         * Intent extra key whose value is a DiaryBean serialized by Gson, read back in initView.
         */
        const val DIARY = "diary"
        private const val BANNER_AD_TAG = "create_diary_ad"
    }

    /**
     * Set only when editing; its id goes into the saved DiaryBean, and a new entry gets a null id.
     */
    private var diary: DiaryBean? = null

    /**
     * Empty until a date is picked or loaded, and save refuses an empty date.
     */
    private var date = ""

    /**
     * -1 means nothing is selected, and save rejects that value.
     */
    private var weather = -1

    private var mood = -1

    /**
     * Plans joined by commas; adding "walk" and then "read" gives "walk,read", which initView
     * splits back into two items.
     */
    private var plans = ""

    private val planList = ArrayList<String>()

    private var diaryContent = ""

    private val thisDate: Calendar = Calendar.getInstance() // 获取当前的时间
    // January 1 fifty years before the current year, the earliest date the picker allows.
    private val startDate: Calendar = Calendar.getInstance().apply { // 设置起始时间
        set(thisDate.get(Calendar.YEAR) - 50, Calendar.JANUARY, 1)
    }
    private val currentDate: Calendar = Calendar.getInstance()
    // The picker's range ends on December 31 fifty years after the current year.
    private val endDate: Calendar = Calendar.getInstance().apply { // 设置结束时间
        set(thisDate.get(Calendar.YEAR) + 50, Calendar.DECEMBER, 31)
    }

    /**
     * Built lazily on the first tap on the date and then reused; the callback writes both the
     * label and the date field.
     */
    private val timePicker: TimePickerView by lazy {
        TimePickerBuilder(this) { date, _ ->
            val timeString = TimeUtils.dateChineseString(date.time)
            binding.tvDate.text = timeString
            // The lambda's own date parameter hides the field, so the field needs this qualifier.
            this@CreateDiaryActivity.date = timeString
        }
            .setLayoutRes(R.layout.dialog_choose_date) { view ->
                // 自定义布局中的按钮事件
                view.findViewById<TextView>(R.id.tv_ok).setOnClickListener {
                    timePicker.dismiss()
                    // returnData sends the wheel's current value to the selection callback; cancel
                    // and close only dismiss, so the date stays as it was.
                    timePicker.returnData()
                }
                view.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
                    timePicker.dismiss()
                }
                view.findViewById<ImageView>(R.id.iv_close).setOnClickListener {
                    timePicker.dismiss()
                }
            }
            .setType(booleanArrayOf(true,true,true,false,false,false))
            .setRangDate(startDate,endDate)
            .setDate(currentDate)
            .setOutSideCancelable(false)
            .setContentTextSize(18)
            .isCenterLabel(false)
            .setTextColorCenter(Color.parseColor("#8C5DC7"))
            .setLineSpacingMultiplier(3f)
            .setGravity(Gravity.CENTER)
            .isDialog(false)
            .isCyclic(true)
            .build()
    }

    private val weatherAdapter by lazy { WeatherMoodAdapter() }

    private val moodAdapter by lazy { WeatherMoodAdapter() }

    private val planAdapter by lazy { PlanAdapter() }

    override fun initView() {
        setRootStatusBarPadding()

        // Null when the screen is opened to create a new diary.
        val diaryJson = intent.getStringExtra(DIARY)
        if (diaryJson != null) {
            diary = Gson().fromJson(diaryJson, DiaryBean::class.java)
            date = diary!!.date
            weather = diary!!.weather
            mood = diary!!.mood
            plans = diary!!.plan
            // Splitting an empty string gives one empty item, so this check keeps a blank plan out
            // of the list.
            if (plans != "") {
                planList.addAll(plans.split(","))
            }
            diaryContent = diary!!.diaryContent
            binding.tvDate.text = date
            // Weather and mood are not applied here; initAdapter highlights them once the adapters
            // have their data.
            binding.etDiary.setText(diaryContent)
        }

        binding.ivBack.setOnClickListener {
            finish()
        }

        binding.tvDate.setOnClickListener {
            timePicker.show()
        }


        initAdapter()

        binding.ivAddPlan.setOnClickListener {
            // The limit counts the adapter's items, including plans loaded from an edited diary.
            if (planAdapter.data.size == 5) {
                showToast("最多只能添加5个计划哦！")
                return@setOnClickListener
            }
            val text = binding.etPlan.text.trim().toString()
            if (text == "") {
                showToast("请先输入计划内容")
                return@setOnClickListener
            } else {
                // The first plan is stored alone, and each later plan is added after a comma.
                plans = if (plans == "") {
                    text
                } else {
                    "$plans,$text"
                }

                planAdapter.data.add(text)
                planAdapter.notifyDataSetChanged()

                binding.etPlan.setText("")
            }
        }

        initSave()
    }

    private fun initAdapter() {
        // Must run before weatherRes and moodRes are read on the next lines.
        model.initMoodRes(this)
        weatherAdapter.setNewData(model.weatherRes)
        moodAdapter.setNewData(model.moodRes)
        planAdapter.setNewData(planList)

        binding.rvWeather.adapter = weatherAdapter
        binding.rvMood.adapter = moodAdapter

        val layoutManager = FlexboxLayoutManager(this)
        layoutManager.flexDirection = FlexDirection.ROW
        layoutManager.justifyContent = JustifyContent.FLEX_START
        binding.rvPlan.layoutManager = layoutManager
        binding.rvPlan.adapter = planAdapter

        weatherAdapter.setOnClickListener {
            // The listener hands back the clicked item, the icon's resource id; it is stored as
            // the weather and shown again by DiaryFragment.
            weatherAdapter.setSelectedItem(it)
            weather = it
        }

        moodAdapter.setOnClickListener {
            moodAdapter.setSelectedItem(it)
            mood = it
        }

        // Only an edited diary has a saved weather and mood to highlight.
        if (diary != null) {
            weatherAdapter.setSelectedItem(weather)
            moodAdapter.setSelectedItem(mood)
        }
    }

    private fun initSave() {
        binding.tvSave.setOnClickListener {
            // The text is read when Save is tapped, so edits made up to that moment are kept.
            diaryContent = binding.etDiary.text.trim().toString()
            // The checks run in this order, and only the first missing value shows a toast.
            if (date == "") {
                showToast("请先选择日期")
                return@setOnClickListener
            }
            if (weather == -1) {
                showToast("请先选择天气")
                return@setOnClickListener
            }
            if (mood == -1) {
                showToast("请先选择心情")
                return@setOnClickListener
            }
            if (diaryContent == "") {
                showToast("请输入日记内容")
                return@setOnClickListener
            }

            // lifecycleScope cancels the save if the activity is destroyed; after the insert, the
            // toast and finish run on the main thread.
            lifecycleScope.launch {
                val newDiary = DiaryBean(diary?.id, date, weather, mood, plans, diaryContent)
                DataUtil.insertDiaryBean(newDiary)

                withContext(Dispatchers.Main) {
                    showToast("保存成功")
                    finish()
                }
            }
        }
    }
}
