package com.lansadex.module_kaman.ui.edit.event

import com.lansadex.lib_base.widget.sticker.Sticker

/**
 * Posted through EventBus to ImageEditActivity: clear removes every sticker, then sticker (if any)
 * is added.
 */
data class StickerEvent(val clear: Boolean = false, val sticker: Sticker? = null)
