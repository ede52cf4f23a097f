/*
 * Adds typed text to the editor as a text sticker. Tapping a size image updates sizeIndex. The add
 * button converts that size from sp to pixels and posts a TextSticker, in the module's sticker
 * colour, on the default EventBus.
 */
package com.lansadex.module_kaman.ui.edit.page

import android.util.TypedValue
import androidx.core.content.ContextCompat
import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.widget.sticker.TextSticker
import com.lansadex.module_kaman.R
import com.lansadex.module_kaman.databinding.FragmentWenziBinding
import com.lansadex.module_kaman.ui.edit.event.StickerEvent
import org.greenrobot.eventbus.EventBus

/**
 * Text page: the typed text, in the size chosen from WenziSizeAdapter, goes to the editor as a text
 * sticker.
 */
class WenziFragment : BaseFragment<BaseViewModel, FragmentWenziBinding>(FragmentWenziBinding::inflate) {

    private val sizeAdapter = WenziSizeAdapter()

    /** Text size in sp for each size image, by position. */
    private val sizes = listOf(18f, 28f, 40f)

    /**
     * Starts at the middle image, 28 sp, and initView marks that same item selected.
     */
    private var sizeIndex = 1

    override fun initView() {
        binding.rvSize.adapter = sizeAdapter
        sizeAdapter.setNewData(listOf(R.drawable.km_text_size_1, R.drawable.km_text_size_2, R.drawable.km_text_size_3))
        sizeAdapter.setSelectItem(sizeIndex)
        // The index is recovered from the tapped drawable id, which works because the three ids
        // differ.
        sizeAdapter.setOnClickListener { sizeIndex = sizeAdapter.data.indexOf(it) }
        binding.btnAdd.setOnClickListener {
            val text = binding.etText.text.toString().trim()
            if (text.isEmpty()) {
                showToast("请输入文字")
                return@setOnClickListener
            }
            val px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sizes[sizeIndex], resources.displayMetrics)
            val color = ContextCompat.getColor(requireContext(), R.color.km_text_sticker)
            EventBus.getDefault().post(StickerEvent(sticker = TextSticker(text, px, color)))
            // The field is cleared only after a post, so a blank entry that was refused stays as
            // typed.
            binding.etText.setText("")
        }
    }
}
