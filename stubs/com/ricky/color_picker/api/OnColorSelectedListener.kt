// Replacement for the colour wheel's listener (com.ricky.color_picker.api), written from its callers.
package com.ricky.color_picker.api

interface OnColorSelectedListener {
    /** While the finger moves over the wheel. */
    fun onColorSelecting(color: Int)

    /** When the finger is lifted. */
    fun onColorSelected(color: Int)
}
