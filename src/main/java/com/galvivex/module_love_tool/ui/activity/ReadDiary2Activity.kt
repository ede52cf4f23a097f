/*
 * Shows one diary entry that arrives as a JSON string extra: its date, its text and its image
 * loaded through Glide. From here the user can delete the entry after confirming in a dialog, or
 * open AddDiary2Activity to edit it. Both actions close this screen.
 */
package com.galvivex.module_love_tool.ui.activity

import android.widget.Toast
import com.blankj.utilcode.util.GsonUtils
import com.bumptech.glide.Glide
import com.galvivex.module_love_tool.R
import com.galvivex.module_love_tool.databinding.LoveToolActivityReadDiary2Binding
import com.galvivex.module_love_tool.databinding.LoveToolDialogDeleteBinding
import com.galvivex.module_love_tool.model.Diary2VM
import com.galvivex.module_love_tool.room.DiaryBean2
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.recycler.goActivity
import com.lansadex.lib_base.utils.DialogUtils
import com.google.gson.Gson
import java.io.File

class ReadDiary2Activity : BaseActivity<Diary2VM, LoveToolActivityReadDiary2Binding>(
    LoveToolActivityReadDiary2Binding::inflate, Diary2VM::class.java
) {
	/**
	 * Set only from the intent extra in initView. The delete and edit listeners both read it, so
	 * the extra must be present before either button is tapped.
	 */
	lateinit var diary: DiaryBean2

	companion object {
		const val DIARY_BEAN2 = "read_diary_bean2"
	}

	override fun initView() {
		setRootStatusBarPadding()

		intent.getStringExtra(DIARY_BEAN2)?.let {
			diary = Gson().fromJson(it, DiaryBean2::class.java)
			binding.tvDate.text = diary.date
			binding.tvContent.text = diary.content
			Glide.with(this)
				.load(diary.img)
				.into(binding.ivImg)
		}

		binding.tvDelete.setOnClickListener {
			DialogUtils.createCustomDialog<LoveToolDialogDeleteBinding>(R.layout.love_tool_dialog_delete) { dialogBinding, deleteDialog ->
				dialogBinding.run {
					tvCancel.setOnClickListener {
						deleteDialog.dismiss()
					}
					tvDelete.setOnClickListener {
						// The entry is removed through the view model first. The same img value is
						// then used as a local file path, although Glide used it as a load source.
						model.deleteDiary(diary)
						// Remove the stored image file along with the entry
						File(diary.img).takeIf { it.exists() }?.delete()
						deleteDialog.dismiss()
						Toast.makeText(this@ReadDiary2Activity, "删除成功", Toast.LENGTH_SHORT).show()
						finish()
					}
				}
			}
		}

		binding.tvEdit.setOnClickListener {
			goActivity(
				AddDiary2Activity::class.java
			) {
				// The entry is serialized back to JSON under AddDiary2Activity's own key.
				// Finishing here means that returning from the editor won't show this now-outdated
				// copy.
				putExtra(AddDiary2Activity.DIARY_BEAN2, GsonUtils.toJson(diary))
			}
			finish()
		}
	}
}
