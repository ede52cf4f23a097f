// Replacement for Android-PickerView's ArrayWheelAdapter (com.bigkoo.pickerview.adapter), written from its callers.
package com.bigkoo.pickerview.adapter

/** The items a [com.contrarywind.view.WheelView] shows, each drawn as its toString(). */
class ArrayWheelAdapter<T>(private val items: List<T>) {
    val itemsCount: Int get() = items.size

    fun getItem(index: Int): T? = items.getOrNull(index)
}
