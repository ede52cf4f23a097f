/*
 * Lets the user view and edit a couple's details and a love date, and writes them back when Save
 * is tapped. The details are a head picture, name, birthday and gender for me and for TA. initView
 * wires every click, then fills the fields from the DataUtil query flow and the love date from
 * MMKV. Loaded picture paths stay in myHeadImg and taHeadImg, so saving without picking again
 * keeps them. One lazily built TimePickerView serves all three date fields, and pickerType, set
 * just before show(), tells its callback which field to write; saveData turns the current field
 * text into one CoupleBean per person.
 */
package com.galvivex.module_love_tool.ui.activity

import android.Manifest
import android.app.AlertDialog
import android.graphics.Color
import android.view.Gravity
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.bumptech.glide.Glide
import com.galvivex.module_love_tool.R
import com.galvivex.module_love_tool.databinding.ActivityCoupleInformationBinding
import com.galvivex.module_love_tool.room.CoupleBean
import com.galvivex.module_love_tool.room.DataUtil
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.old.OldBaseViewModel
import com.lansadex.lib_base.utils.MMKVUtils
import com.lansadex.lib_base.utils.PictureSelectorUtils
import com.lansadex.lib_base.utils.TimeUtils
import com.lansadex.lib_permission.requestPermission
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest

class CoupleInformationActivity : BaseActivity<OldBaseViewModel, ActivityCoupleInformationBinding>(
    ActivityCoupleInformationBinding::inflate
) {

    companion object {
        /**
         * Key under which the love date text is read in initView and written in saveData through
         * MMKVUtils.
         */
        const val MEMORIAL_DAY = "memorial_day"
        /**
         * MY and TA serve both as pickerType values and as the first CoupleBean constructor
         * argument in saveData, while OTHER is only a pickerType value.
         */
        const val MY = 1
        const val TA = 2
        const val OTHER = 3
    }

    //当前时间选择器对应的输入项（我的生日、TA的生日或恋爱日期）
    private var pickerType = -1

    //用于判断设置生日上限的日期对象（即当前）
    private val thisDate = Calendar.getInstance()

    //初始化一个startDate，用于限定最早可以选中的日期为多少
    private val startDate: Calendar = Calendar.getInstance().apply {
        set(
            thisDate.get(Calendar.YEAR) - 150,
            Calendar.JANUARY,
            1
        )
    }

    //时间选择器
    private val timePicker: TimePickerView by lazy {
        // The selection callback fires only when returnData is called. The range runs from
        // startDate, January 1 of the year 150 years before the current one, up to thisDate, which
        // is fixed when the activity is created.
        TimePickerBuilder(
            this
        ) { date, _ ->
            val timeStr = TimeUtils.dateChineseString(date.time)
            // The three click listeners each set pickerType before show(), so OTHER reaches the
            // else branch and writes the love date; the initial -1 would land there too.
            when (pickerType) {
                MY -> binding.etMyBir.setText(timeStr)
                TA -> binding.etTaBir.setText(timeStr)
                else -> binding.tvLoveDate.text = timeStr
            }
        }
            .setLayoutRes(R.layout.dialog_choose_date) { v ->
                v.findViewById<TextView>(R.id.tv_ok).setOnClickListener {
                    // Only OK calls returnData, so only OK writes a date; cancel and close just
                    // dismiss and leave the field unchanged.
                    timePicker.dismiss()
                    timePicker.returnData()
                }
                v.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
                    timePicker.dismiss()
                }
                v.findViewById<ImageView>(R.id.iv_close).setOnClickListener {
                    timePicker.dismiss()
                }
            }
            .setType(booleanArrayOf(true, true, true, false, false, false))//显示年月日
            .setRangDate(startDate, thisDate)//显示从最早时间到现在的日期时间
            .setDate(thisDate)//设置当前默认时间
            .setOutSideCancelable(false)//点击空白处不取消
            .setContentTextSize(16)//设置内容字体大小
            .isCenterLabel(false)//单位不只显示在选中项
            .setTextColorCenter(Color.parseColor("#8C5DC7"))//设置选中的文字字体颜色
            .setLineSpacingMultiplier(3F)
            .setGravity(Gravity.CENTER)
            .isDialog(false)//设置是否是弹窗模式
            .isCyclic(true)//设置是否循环显示
            .build()
    }

    /**
     * These hold the stored pictures' paths, or those picked in this screen; saveData stores them
     * as they are.
     */
    private var myHeadImg = ""
    private var taHeadImg = ""
    /**
     * Holds the latest non-empty list emitted by the query; an empty emission leaves it as it was.
     */
    var hadSaveData: List<CoupleBean>? = null

    override fun initView() {
        setRootStatusBarPadding()
        binding.ivBack.setOnClickListener { finish() }
        // 设置头像点击
        binding.ivMyHeadImg.setOnClickListener { pickerPic(true) }
        binding.ivTaHeadImg.setOnClickListener { pickerPic(false) }
        // 日期选择
        binding.etMyBir.setOnClickListener {
            pickerType = MY
            timePicker.show()
        }
        binding.etTaBir.setOnClickListener {
            pickerType = TA
            timePicker.show()
        }
        binding.tvLoveDate.setOnClickListener {
            pickerType = OTHER
            timePicker.show()
        }
        // 性别选择
        binding.etMyGender.setOnClickListener { showGenderDialog(true) }
        binding.etTaGender.setOnClickListener { showGenderDialog(false) }
        // 保存按钮
        binding.tvSave.setOnClickListener { saveData() }
        // 获取数据库数据
        lifecycleScope.launch {
            // collectLatest receives every new list the query emits, so the fields are filled
            // again on each emission. Index 0 is read as me and index 1, when stored, as TA.
            DataUtil.queryAllCoupleBean().collectLatest { list ->
                withContext(Dispatchers.Main) {
                    // On an empty list nothing is touched, so the fields keep whatever they showed
                    // before.
                    if (list.isNotEmpty()) {
                        hadSaveData = list
                        // getOrNull keeps a one-row list from throwing; TA's text fields are then
                        // set from null, which shows them empty.
                        val ta = list.getOrNull(1)
                        // Only a non-empty stored path replaces myHeadImg and is loaded into the
                        // view.
                        if (list[0].headPic != "") {
                            myHeadImg = list[0].headPic
                            Glide.with(this@CoupleInformationActivity).load(list[0].headPic)
                                .into(binding.ivMyHeadImg)
                        }
                        if (ta != null && ta.headPic != "") {
                            taHeadImg = ta.headPic
                            Glide.with(this@CoupleInformationActivity).load(ta.headPic)
                                .into(binding.ivTaHeadImg)
                        }
                        binding.etMyName.setText(list[0].name)
                        binding.etTaName.setText(ta?.name)
                        binding.etMyBir.setText(list[0].bir)
                        binding.etTaBir.setText(ta?.bir)
                        binding.etMyGender.setText(list[0].gendar)
                        binding.etTaGender.setText(ta?.gendar)
                    }
                }
            }
        }
        // 恋爱日期
        val loveDate = MMKVUtils.get(MEMORIAL_DAY, "")
        // Only a non-empty stored love date replaces the text of tvLoveDate.
        if (loveDate != "") {
            binding.tvLoveDate.text = loveDate
        }
    }

    //选择图片
    private fun pickerPic(isMyHeadPic: Boolean) {
        lifecycleScope.launch {
            // Asks for both media read permissions. On denial a toast is shown; on grant the
            // picker opens.
            requestPermission(
                this@CoupleInformationActivity,
                listOf(
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED
                ), onDenied = {
                    showToast("请先授予权限，才能使用该功能")
                }
            ) {
                // Only the first picked item's realPath is used. It is stored in the path field,
                // so saveData writes it.
                PictureSelectorUtils.pickerPic(this@CoupleInformationActivity) {
                    if (isMyHeadPic) {
                        myHeadImg = it[0].realPath
                        Glide.with(this@CoupleInformationActivity)
                            .load(it[0].realPath)
                            .into(binding.ivMyHeadImg)
                    } else {
                        taHeadImg = it[0].realPath
                        Glide.with(this@CoupleInformationActivity)
                            .load(it[0].realPath)
                            .into(binding.ivTaHeadImg)
                    }
                }
            }
        }
    }

    //显示性别对话框
    private fun showGenderDialog(isMy: Boolean) {
        // The dialog always opens with the first option preselected, whatever the field holds; one
        // tap writes that option's text and dismisses the dialog.
        val genders = arrayOf<CharSequence>("男", "女", "未知")
        AlertDialog.Builder(this)
            .setTitle("请选择性别")
            .setSingleChoiceItems(genders, 0) { dialog, which ->
                if (isMy) {
                    binding.etMyGender.setText(genders[which])
                } else {
                    binding.etTaGender.setText(genders[which])
                }
                dialog.dismiss()
            }.setCancelable(true)
            .create().show()
    }

    //保存数据
    private fun saveData() {
        // The name is trimmed while birthday and gender are taken verbatim. Both persons are
        // always written, even if TA's fields are empty.
        val myPerson = CoupleBean(
            MY,
            myHeadImg,
            binding.etMyName.text.trim().toString(),
            binding.etMyBir.text.toString(),
            binding.etMyGender.text.toString()
        )

        val taPerson = CoupleBean(
            TA,
            taHeadImg,
            binding.etTaName.text.trim().toString(),
            binding.etTaBir.text.toString(),
            binding.etTaGender.text.toString()
        )
        // Both inserts run in one coroutine, MY first and then TA. The lines below do not wait for
        // the coroutine to complete.
        lifecycleScope.launch {
            DataUtil.insertCoupleBean(
                myPerson
            )
            DataUtil.insertCoupleBean(
                taPerson
            )
        }
        // 保存纪念日
        MMKVUtils.save(MEMORIAL_DAY, binding.tvLoveDate.text.toString())
        // The love date is saved from tvLoveDate whatever it holds. The toast and finish follow
        // without checking the inserts' result.
        showToast("保存成功")
        finish()
    }

}
