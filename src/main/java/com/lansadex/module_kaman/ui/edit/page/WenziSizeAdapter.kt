package com.lansadex.module_kaman.ui.edit.page

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.lansadex.lib_base.adapter.binding.BaseBindingHolder
import com.lansadex.lib_base.adapter.binding.BindingRvSelectAdapter
import com.lansadex.lib_base.recycler.load
import com.lansadex.lib_base.recycler.showOrHide
import com.lansadex.module_kaman.databinding.ItemTextSizeBinding

class WenziSizeAdapter : BindingRvSelectAdapter<Int, ItemTextSizeBinding>() {

    override fun onBind(holder: BaseBindingHolder<ItemTextSizeBinding>, item: Int) {
        // Selection is looked up by the holder's current adapter position.
        val selected = isSelected(holder.bindingAdapterPosition)
        (holder.binding as ItemTextSizeBinding).run {
            itemSizeImg.load(item)
            itemSelect.showOrHide(selected)
        }
    }

    // Inflates the item binding through the generated static inflate method
    override fun getItemBinding(parent: ViewGroup): ItemTextSizeBinding {
        val context: Context = parent.context
        // Looks the method up by reflection. The parameter types must match
        // inflate(LayoutInflater, ViewGroup, boolean) exactly, and boolean must be the primitive
        // type, or getMethod throws NoSuchMethodException.
        val method = ItemTextSizeBinding::class.java.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.javaPrimitiveType
        )
        // The receiver is null because inflate is static. attachToParent is false because the
        // RecyclerView attaches the view itself.
        return method.invoke(null, LayoutInflater.from(context), parent, false) as ItemTextSizeBinding
    }
}
