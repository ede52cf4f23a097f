/*
 * Lists one page of sticker drawables, chosen by the "position" argument. Tapping one wraps its
 * drawable in a DrawableSticker and posts it as a StickerEvent on the default EventBus.
 */
package com.lansadex.module_kaman.ui.edit.page

import androidx.core.content.ContextCompat
import com.lansadex.lib_base.adapter.AdapterUtils
import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.widget.sticker.DrawableSticker
import com.lansadex.module_kaman.R
import com.lansadex.module_kaman.databinding.FragmentTiezhiChildBinding
import com.lansadex.module_kaman.databinding.ItemTiezhiBinding
import com.lansadex.module_kaman.ui.edit.event.StickerEvent
import org.greenrobot.eventbus.EventBus

/**
 * One sticker page of TieZhiFragment (argument "position": 热门, 上新, 精选, 全部); a tap posts the
 * sticker to the editor.
 */
class TieZhiChildPage :
    BaseFragment<BaseViewModel, FragmentTiezhiChildBinding>(FragmentTiezhiChildBinding::inflate) {

    override fun initView() {
        val adapter = AdapterUtils.createBindingAdapter<Int, ItemTiezhiBinding> { holder, item ->
            holder.binding.itemImg.setImageResource(item)
        }
        adapter.setOnClickListener {
            // A resource that yields no drawable ends the click without posting.
            val drawable = ContextCompat.getDrawable(requireContext(), it) ?: return@setOnClickListener
            EventBus.getDefault().post(StickerEvent(sticker = DrawableSticker(drawable)))
        }
        binding.rv.adapter = adapter
        // The argument indexes PAGES, so only 0 to 3 are valid; any other value throws.
        adapter.setNewData(PAGES[requireArguments().getInt("position")])
    }

    private companion object {
        val ALL = listOf(
            R.drawable.km_tiezhi_1, R.drawable.km_tiezhi_2, R.drawable.km_tiezhi_3, R.drawable.km_tiezhi_4,
            R.drawable.km_tiezhi_5, R.drawable.km_tiezhi_6, R.drawable.km_tiezhi_7, R.drawable.km_tiezhi_8
        )
        /**
         * With stickers 1 to 8: page 0 holds 1–4, page 1 holds 5–8, page 2 holds the even indices
         * (stickers 1, 3, 5, 7) and page 3 holds all eight.
         */
        val PAGES = listOf(ALL.take(4), ALL.takeLast(4), ALL.filterIndexed { i, _ -> i % 2 == 0 }, ALL)
    }
}
