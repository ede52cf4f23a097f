/*
 * Creates a new memorial day or edits an existing one, then stores it through DataUtil. An
 * existing day arrives as JSON in the intent; initView parses it into the edit target and prefills
 * the title, date text and dateLong. The lazily built picker writes the chosen date to both the
 * date text and dateLong. The add button reads these fields, stores the day off the click, then
 * shows a toast and closes.
 */
package com.galvivex.module_love_tool.ui.activity

import android.graphics.Color
import android.view.Gravity
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.galvivex.module_love_tool.R
import com.galvivex.module_love_tool.databinding.ActivityCreateMemorialDayBinding
import com.galvivex.module_love_tool.room.DataUtil
import com.galvivex.module_love_tool.room.MemorialDayBean
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.utils.TimeUtils
import com.google.gson.Gson
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CreateMemorialDayActivity :
    BaseActivity<BaseViewModel, ActivityCreateMemorialDayBinding>(
        ActivityCreateMemorialDayBinding::inflate
    ) {

    /**
     * Non-null only when editing; it switches the button label, supplies the id to keep and picks
     * the success toast.
     */
    private var memorialDayBean: MemorialDayBean? = null

    companion object {
        /**
         * Intent extra key whose value is a Gson-serialized MemorialDayBean.
         */
        const val MEMORIAL_DAY = "memorial_day"
        const val SAVE = "保存"
        private const val BANNER_AD_TAG = "create_memorial_ad"
    }


    /**
     * Set by the picker, or from the loaded day when editing, so it always matches the date text.
     */
    private var dateLong = 0L// 在选定的时间
    /**
     * Also the picker's lower bound and initial selection, so the range starts at the moment the
     * activity was constructed.
     */
    private val startDate = Calendar.getInstance()// 系统当前时间
    private val endDate = Calendar.getInstance()

    init {
        // The range ends on 31 December ten years after the current year.
        endDate.set(startDate.get(Calendar.YEAR) + 10, Calendar.DECEMBER, 31)
    }

    /**
     * Lazy so the picker is built on first tap, once the activity is set up and binding is usable.
     */
    private val timePicker: TimePickerView by lazy {
        TimePickerBuilder(this) { date, _ ->
            // 显示选择中的时间
            val dateChineseString = TimeUtils.dateChineseString(date.time)
            binding.tvDate.text = dateChineseString
            dateLong = date.time

        }.setLayoutRes(R.layout.dialog_choose_date) { v ->
            v.findViewById<TextView>(R.id.tv_ok).setOnClickListener {
                // returnData is what fires the select callback above, so confirming both closes
                // the dialog and writes the date; cancel only dismisses and leaves the previous
                // date in place.
                timePicker.dismiss()
                // 将外部选择的时间返回到dateLong中
                timePicker.returnData()
            }
            v.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
                timePicker.dismiss()
            }
        }
            .setType(booleanArrayOf(true, true, true, false, false, false))// 只显示年月日
            .setRangDate(startDate, endDate)
            .setDate(startDate)
            .setOutSideCancelable(false)
            .setContentTextSize(18)
            .isCenterLabel(false)
            .setTextColorCenter(Color.parseColor("#8C5DC7"))
            .setLineSpacingMultiplier(3.0f)
            .setGravity(Gravity.CENTER)
            .isDialog(false)//是否显示为对话框样式 居中显示
            .isCyclic(true)// 是否循环滚动
            .build()
    }


    override fun initView() {
        setRootStatusBarPadding()
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.tvDate.setOnClickListener {
            timePicker.show(it,true)
        }
        val memorialDayJson = intent.getStringExtra(MEMORIAL_DAY)
        if (memorialDayJson != null) {
            memorialDayBean = Gson().fromJson(memorialDayJson, MemorialDayBean::class.java)
            memorialDayBean?.let {
                binding.etTitle.setText(it.memorialDay)
                binding.tvDate.text = it.date
                dateLong = it.dateLong
            }
            // In edit mode the button reads SAVE instead of its layout text.
            binding.tvAdd.text = SAVE
        }
        initAdd()
    }


    private fun initAdd() {
        binding.tvAdd.setOnClickListener {
            if (binding.etTitle.text.isEmpty()) {
                showToast("请输入标题纪念日")
                return@setOnClickListener
            }
            if (binding.tvDate.text.isEmpty()) {
                showToast("请选择日期")
                return@setOnClickListener
            }
            // This local shadows the field, which is why the toast check below qualifies the field
            // with this@.
            val memorialDayBean =
                MemorialDayBean(
                    memorialDayBean?.id,
                    binding.etTitle.text.trim().toString(),
                    binding.tvDate.text.toString(),
                    dateLong,
                )
            lifecycleScope.launch {
                DataUtil.insertMemorialDay(memorialDayBean)
                // The toast and finish run only after insertMemorialDay returns.
                withContext(Dispatchers.Main) {
                    // 编辑已有纪念日时提示保存，否则提示添加
                    if (this@CreateMemorialDayActivity.memorialDayBean != null) {
                        showToast("保存成功!!")
                    } else {
                        showToast("添加成功!!")
                    }
                    finish()
                }
            }
        }
    }
}
