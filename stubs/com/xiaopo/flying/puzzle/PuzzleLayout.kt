// Replacement for the puzzle library's PuzzleLayout (com.xiaopo.flying.puzzle), written from its callers.
package com.xiaopo.flying.puzzle

import android.graphics.RectF

/** A board split by straight lines: each area a rectangle in fractions (0..1) of the board's size. */
class PuzzleLayout(val areas: List<RectF>) {
    val areaCount: Int get() = areas.size
}
