/*
 * Shows one preview of the current picture per filter, with the filter's title under it. A tapped
 * filter's index goes to the shared ImageEditModel. initView collects the model's URI and hands
 * each new value to LvJingFilterUriSetter.
 */
package com.lansadex.module_kaman.ui.edit.page

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.lansadex.lib_base.adapter.binding.BaseBindingHolder
import com.lansadex.lib_base.adapter.binding.BindingRvSelectAdapter
import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.module_camera_kaman.GpuFilterUtils
import com.lansadex.module_kaman.databinding.FragmentLvjingBinding
import com.lansadex.module_kaman.databinding.ItemLvjingBinding
import com.lansadex.module_kaman.ui.edit.ImageEditModel
import kotlinx.coroutines.flow.collectLatest

/**
 * Filter page: one preview of the picture per GpuFilterUtils filter; a tap chooses that filter.
 */
class LvJingFragment : BaseFragment<BaseViewModel, FragmentLvjingBinding>(FragmentLvjingBinding::inflate) {

    private val viewModel: ImageEditModel by activityViewModels()

    /** Item i previews the picture through filter i. */
    val adapter = object : BindingRvSelectAdapter<Uri, ItemLvjingBinding>() {

        override fun onBind(holder: BaseBindingHolder<ItemLvjingBinding>, item: Uri) {
            // The filter, the title and the selection state all come from the holder's position,
            // so item order must match GpuFilterUtils' filter order.
            val position = holder.bindingAdapterPosition
            holder.binding.run {
                itemImg.setImage(item)
                GpuFilterUtils.setFilter(position, itemImg)
                itemTitle.text = GpuFilterUtils.filterTitle[position]
                itemTitle.isSelected = isSelected(position)
            }
        }

        override fun getItemBinding(parent: ViewGroup): ItemLvjingBinding =
            ItemLvjingBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        override fun onItemClick(position: Int) {
            super.onItemClick(position)
            // The tapped position is the filter index the model stores.
            viewModel.updateFilterIndex(position)
        }
    }

    override fun initView() {
        binding.rv.adapter = adapter
        val uriSetter = LvJingFilterUriSetter(this)
        launch {
            // collectLatest cancels an apply that is still suspended when a newer URI arrives.
            viewModel.uri.collectLatest { uriSetter.apply(it) }
        }
    }
}
