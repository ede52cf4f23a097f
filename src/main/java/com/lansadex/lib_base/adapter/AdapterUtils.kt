/*
 * Builds adapters from lambdas: a binding RecyclerView adapter whose rows are inflated
 * reflectively from the reified binding class, and ViewPager2 fragment adapters with a fixed page
 * count.
 */
package com.lansadex.lib_base.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewbinding.ViewBinding
import com.lansadex.lib_base.adapter.binding.BaseBindingHolder
import com.lansadex.lib_base.adapter.binding.BindingRvAdapter

object AdapterUtils {

    /** A binding list whose rows are inflated through VB's generated inflate(inflater, parent, attach). */
    inline fun <T, reified VB : ViewBinding> createBindingAdapter(
        crossinline bind: (holder: BaseBindingHolder<VB>, item: T) -> Unit
    ): BindingRvAdapter<T, VB> {
        // The method is looked up once per adapter. A binding class without a static
        // inflate(LayoutInflater, ViewGroup, boolean) therefore fails when the adapter is built,
        // not at the first row.
        val inflate = VB::class.java.getMethod(
            "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
        )
        return object : BindingRvAdapter<T, VB>() {
            override fun onBind(holder: BaseBindingHolder<VB>, item: T) = bind(holder, item)

            // inflate is static, hence the null receiver. attach is false because RecyclerView
            // adds the row to parent itself.
            override fun getItemBinding(parent: ViewGroup): VB =
                inflate.invoke(null, LayoutInflater.from(parent.context), parent, false) as VB
        }
    }

    /**
     * The page count stays fixed for the adapter's life. create runs for a position whenever
     * ViewPager2 needs a new fragment there.
     */
    fun createViewPagerAdapter(fragment: Fragment, count: Int, create: (Int) -> Fragment): FragmentStateAdapter =
        object : FragmentStateAdapter(fragment) {
            override fun getItemCount() = count
            override fun createFragment(position: Int) = create(position)
        }

    fun createViewPagerAdapter(activity: FragmentActivity, count: Int, create: (Int) -> Fragment): FragmentStateAdapter =
        object : FragmentStateAdapter(activity) {
            override fun getItemCount() = count
            override fun createFragment(position: Int) = create(position)
        }
}
