/*
 * Lists diary entries in a RecyclerView, and lets the user read, edit or delete each one. The
 * adapter is built lazily and attached in initAdapter, which initView calls. The view model's
 * getAllDiary callback then fills the adapter. Reading and editing open other activities and pass
 * the entry to them as a JSON string. Deleting goes through a bottom sheet and then a confirmation
 * dialog. The confirmation asks the view model to remove the entry, then deletes the entry's image
 * file if it exists.
 */
package com.galvivex.module_love_tool.ui

import android.graphics.Color
import android.view.View
import android.widget.Toast
import com.blankj.utilcode.util.GsonUtils
import com.bumptech.glide.Glide
import com.galvivex.module_love_tool.R
import com.galvivex.module_love_tool.databinding.LoveToolDialogDeleteBinding
import com.galvivex.module_love_tool.databinding.LoveToolDialogDiary2EditBinding
import com.galvivex.module_love_tool.databinding.LoveToolFragmentDiary2Binding
import com.galvivex.module_love_tool.databinding.LoveToolItemDiary2Binding
import com.galvivex.module_love_tool.model.Diary2VM
import com.galvivex.module_love_tool.room.DiaryBean2
import com.galvivex.module_love_tool.ui.activity.AddDiary2Activity
import com.galvivex.module_love_tool.ui.activity.Diary2ListActivity
import com.galvivex.module_love_tool.ui.activity.ReadDiary2Activity
import com.lansadex.lib_base.adapter.AdapterUtils
import com.lansadex.lib_base.adapter.binding.BindingRvAdapter
import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.constants.ModuleConstants
import com.lansadex.lib_base.recycler.goActivity
import com.lansadex.lib_base.utils.DialogUtils
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback
import com.kongzue.dialogx.interfaces.OnBindView
import java.io.File

class Diary2Fragment : BaseFragment<Diary2VM, LoveToolFragmentDiary2Binding>(
    LoveToolFragmentDiary2Binding::inflate,
    Diary2VM::class.java
) {

    private val adapter: BindingRvAdapter<DiaryBean2, LoveToolItemDiary2Binding> by lazy {
        // The binder runs for each bound row, so every click listener captures that row's own
        // item, not the first one created.
        AdapterUtils.createBindingAdapter<DiaryBean2, LoveToolItemDiary2Binding> { holder, item ->
            val binding = holder.binding
            Glide.with(requireContext()).load(item.img).into(binding.ivImg)
            binding.tvDate.text = item.date
            binding.tvContent.text = item.content
            binding.tvRead.setOnClickListener {
                goActivity(ReadDiary2Activity::class.java) {
                    // The entry crosses the activity boundary only as a JSON string under
                    // DIARY_BEAN2, so the receiving side has to parse it back into a DiaryBean2.
                    putExtra(ReadDiary2Activity.DIARY_BEAN2, GsonUtils.toJson(item))
                }
            }
            binding.ivEdit.setOnClickListener {
                BottomDialog.show(object : OnBindView<BottomDialog>(R.layout.love_tool_dialog_diary2_edit) {
                    override fun onBind(dialog: BottomDialog, v: View) {
                        val editBinding = LoveToolDialogDiary2EditBinding.bind(v)
                        // Closes the bottom sheet this view is bound to
                        val holder = DialogUtils.DialogHolder { dialog.dismiss() }
                        editBinding.tvEdit.setOnClickListener {
                            // The sheet is dismissed before navigating, so it is not still open
                            // when the user comes back to this screen.
                            holder.dismiss()
                            goActivity(AddDiary2Activity::class.java) {
                                putExtra(AddDiary2Activity.DIARY_BEAN2, GsonUtils.toJson(item))
                            }
                        }
                        editBinding.tvDelete.setOnClickListener {
                            // The edit sheet closes before the confirmation opens, so only one
                            // dialog is on screen at a time.
                            holder.dismiss()
                            CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.love_tool_dialog_delete) {
                                override fun onBind(deleteDialog: CustomDialog, deleteView: View) {
                                    val deleteBinding = LoveToolDialogDeleteBinding.bind(deleteView)
                                    val deleteHolder = DialogUtils.DialogHolder { deleteDialog.dismiss() }
                                    deleteBinding.tvCancel.setOnClickListener {
                                        deleteHolder.dismiss()
                                    }
                                    deleteBinding.tvDelete.setOnClickListener {
                                        // The record is removed first, then its image file. takeIf
                                        // skips the delete when the path does not exist, and the
                                        // boolean returned by delete is ignored.
                                        model.deleteDiary(item)
                                        File(item.img).takeIf { it.exists() }?.delete()
                                        Toast.makeText(requireContext(), "删除成功", Toast.LENGTH_SHORT).show()
                                        deleteHolder.dismiss()
                                    }
                                }
                            }).setDialogLifecycleCallback(object : DialogLifecycleCallback<CustomDialog>() {})
                                .setCancelable(false)
                                .setMaskColor(Color.parseColor(ModuleConstants.MASK_COLOR_STRING))
                        }
                    }
                }).setCancelable(true)
            }
        }
    }


    override fun initView() {
        setRootStatusBarPadding()
        initAdapter()
        binding.adFlow.initInformationFlowAd()
        binding.ivMore.setOnClickListener {
            goActivity(Diary2ListActivity::class.java)
        }
        binding.ivAdd.setOnClickListener {
            // Opens the same activity as the edit path but with no DIARY_BEAN2 extra.
            goActivity(AddDiary2Activity::class.java)
        }
    }

    private fun initAdapter() {
        binding.rv.adapter = adapter
        // The empty layout is shown while the adapter holds no entries, including before the first
        // getAllDiary result arrives.
        adapter.setEmptyView(R.layout.love_tool_empty_diary2)
        model.getAllDiary {
            // setNewData replaces the whole list each time the callback delivers, rather than
            // appending to it.
            adapter.setNewData(it)
        }
    }
}
