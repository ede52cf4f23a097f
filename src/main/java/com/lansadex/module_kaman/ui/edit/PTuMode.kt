package com.lansadex.module_kaman.ui.edit

/**
 * The editor's page: cut-out, filter, sticker or text. ImageEditActivity passes it by name.
 */
enum class PTuMode {
    /**
     * Modes travel by name, so renaming a constant breaks any caller still holding the old name.
     */
    KouTu, LvJing, TieZhi, WenZi
}
