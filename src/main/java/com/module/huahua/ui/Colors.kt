package com.module.huahua.ui

/**
 * The doodle board's swatches, read by TuYaActivity with toColorInt. The transparent entry is the
 * swatch that opens the colour wheel; index 1 is the starting pen colour.
 */
val colors = listOf(
    "#00000000", "#FF000000", "#FFFFFFFF", "#FFFF3B30", "#FFFF9500",
    "#FFFFCC00", "#FF34C759", "#FF007AFF", "#FFAF52DE", "#FFFF5A7E"
)
