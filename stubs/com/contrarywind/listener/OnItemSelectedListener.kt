// Replacement for Android-PickerView's wheel listener (com.contrarywind.listener), written from its callers.
package com.contrarywind.listener

/** Told the index of the item a [com.contrarywind.view.WheelView] settled on after a scroll. */
fun interface OnItemSelectedListener {
    fun onItemSelected(index: Int)
}
