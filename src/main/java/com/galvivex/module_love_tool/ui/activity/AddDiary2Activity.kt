/*
 * Lets the user add a new diary entry or edit one passed in as JSON through the intent extra.
 * initView fills the form from that extra when it is present, otherwise dates the entry today, and
 * wires up the date picker, the image picker and the save button. The picker and the image chooser
 * keep dateLong and imageStr current. Saving checks the text and the image, copies the image into
 * the cache on an IO coroutine, then builds a DiaryBean2 from the form, hands it to the view model
 * and closes the screen.
 */
package com.galvivex.module_love_tool.ui.activity

import android.graphics.Color
import android.view.Gravity
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.bumptech.glide.Glide
import com.galvivex.module_love_tool.R
import com.galvivex.module_love_tool.databinding.LoveToolActivityAddDiary2Binding
import com.galvivex.module_love_tool.model.Diary2VM
import com.galvivex.module_love_tool.room.DiaryBean2
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.listener.SaveFileProgressListener
import com.lansadex.lib_base.utils.DateTimeUtils
import com.lansadex.lib_base.utils.FileUtils
import com.lansadex.lib_base.utils.PictureSelectorUtils
import com.lansadex.lib_base.utils.permission.PermissionUtils
import com.google.gson.Gson
import java.io.File
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AddDiary2Activity : BaseActivity<Diary2VM, LoveToolActivityAddDiary2Binding>(
    LoveToolActivityAddDiary2Binding::inflate, Diary2VM::class.java
) {


    companion object {
        /**
         * Intent extra key whose value must be a Gson JSON string of DiaryBean2; its presence
         * switches the screen into edit mode.
         */
        const val DIARY_BEAN2 = "edit_diary_bean2"
    }

    /**
     * Set only when the edit extra is present, so initView checks isInitialized before using it.
     */
    private lateinit var diary: DiaryBean2

    /**
     * Path of the chosen image; empty means nothing has been picked yet, which blocks saving.
     */
    var imageStr: String = ""
    /**
     * Epoch milliseconds of the chosen day, used again on save to derive yearMonth.
     */
    private var dateLong: Long = 0

    private val thisDate: Calendar = Calendar.getInstance()
    /**
     * The picker range starts on 1 January five years before the current year; if today falls in
     * year Y, the earliest selectable date is 1 January of Y−5.
     */
    private val startDate: Calendar =
        Calendar.getInstance().apply { set(thisDate.get(Calendar.YEAR) - 5, Calendar.JANUARY, 1) }

    /**
     * Built lazily on first tap; setType shows only year, month and day columns.
     */
    private val timePicker: TimePickerView by lazy {
        // Updates dateLong and the date label together so both stay in step for saving.
        TimePickerBuilder(this) { date, _ ->
            dateLong = date.time
            binding.tvDate.text = DateTimeUtils.toDateTime(date.time, "yyyy年MM月dd日")
        }.setLayoutRes(R.layout.dialog_choose_date) { v ->
            v.findViewById<TextView>(R.id.tv_ok).setOnClickListener {
                timePicker.dismiss()
                // returnData passes the wheel's current date to the callback above; cancel only
                // dismisses, so the old date is kept.
                timePicker.returnData()
            }
            v.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
                timePicker.dismiss()
            }
        }.setType(booleanArrayOf(true, true, true, false, false, false))
            .setRangDate(startDate, thisDate).setDate(thisDate).setOutSideCancelable(false)
            .setContentTextSize(16).isCenterLabel(false).setTextColorCenter(Color.parseColor("#FFC6E8"))
            .setBgColor(Color.parseColor("#00000000")).setLineSpacingMultiplier(3f).setGravity(Gravity.CENTER)
            .isDialog(false).isCyclic(true).build()
    }

    override fun initView() {
        initInformationFlowAd(binding.adFlow)

        setRootStatusBarPadding()
        intent.getStringExtra(DIARY_BEAN2)?.let {
            diary = Gson().fromJson(it, DiaryBean2::class.java)
            binding.tvAdd.text = "保存"
            binding.tb.title = "编辑日记"
            binding.tvDate.text = diary.date
            binding.etContent.setText(diary.content)
            // The stored timestamp and image are restored so an unchanged edit saves the same
            // values.
            dateLong = diary.dateLong
            imageStr = diary.img

            Glide.with(this).load(imageStr).into(binding.ivPic)
        }

        // A new diary starts on today's date; an edited one keeps its own
        if (!::diary.isInitialized) {
            dateLong = System.currentTimeMillis()
            binding.tvDate.text = DateTimeUtils.toDateTime(dateLong, "yyyy年MM月dd日")
        }
        binding.cl1.setOnClickListener { timePicker.show() }

        binding.tvAdd.setOnClickListener {
            if (binding.etContent.text.isEmpty()) {
                showToast("请输入描述的内容")
                return@setOnClickListener
            }
            if (imageStr == "") {
                showToast("请选择一张照片")
                return@setOnClickListener
            }
            cacheImage {
                var id: Int? = null
                // The label is set to "保存" only in edit mode, so diary.id is read only after diary
                // was initialized; a new entry keeps id null.
                val toast = if (binding.tvAdd.text == "保存") {
                    id = diary.id
                    "保存成功"
                } else {
                    "添加成功"
                }
                // date is the text already shown, while yearMonth is derived again from dateLong at
                // month precision, so both follow the last date picked or loaded.
                val diaryBean2 = DiaryBean2(
                    id = id,
                    img = imageStr,
                    content = binding.etContent.text.trim().toString(),
                    date = binding.tvDate.text.toString(),
                    yearMonth = DateTimeUtils.toDateTime(dateLong, "yyyy年MM月"),
                    dateLong = dateLong
                )
                // The same call is used for both adding and editing; only the id differs.
                model.insertDiary(diaryBean2)

                showToast(toast)
                finish()
            }
        }
        binding.ivPic.setOnClickListener { pickerPicture() }
    }


    private fun pickerPicture() {
        lifecycleScope.launch {
            PermissionUtils.doOnHasMediaImagePermission(this@AddDiary2Activity) {
                PictureSelectorUtils.pickerPic(this@AddDiary2Activity, singleSelect = true) { list ->
                    imageStr = list[0].realPath
                    Glide.with(this@AddDiary2Activity).load(imageStr).into(binding.ivPic)
                }
            }
        }
    }

    private fun cacheImage(finish: () -> Unit) {
        showLoading()
        lifecycleScope.launch(Dispatchers.IO) {
            // The cache file name comes from the current time in milliseconds.
            val imageFile = FileUtils.getCacheImgFile("${System.currentTimeMillis()}.png")
            val oldFile = File(imageStr)
            FileUtils.copyFile(oldFile, imageFile, object : SaveFileProgressListener() {
                override fun onSuccess() {
                    // imageStr is switched to the cached copy before finish runs, so the saved
                    // entry points to that copy.
                    imageStr = imageFile.path
                    finish()
                    super.onSuccess()
                }

                override fun onFail(throwable: Throwable) {
                    // On a failed copy the loading indicator stops, and finish never runs, so
                    // nothing is saved.
                    stopLoading()
                    super.onFail(throwable)
                }
            })
        }
    }
}
