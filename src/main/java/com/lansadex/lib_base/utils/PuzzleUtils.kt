package com.lansadex.lib_base.utils

import android.graphics.RectF
import com.xiaopo.flying.puzzle.PuzzleLayout

/**
 * The puzzle layouts the puzzle screen offers: straight-line layouts grouped by piece count
 * (2, 3, 4, 6, 9 pieces).
 */
object PuzzleUtils {

    /** Areas given as left, top, right, bottom fractions of the board, four numbers each. */
    private fun layout(vararg f: Float) =
        PuzzleLayout(f.toList().chunked(4).map { RectF(it[0], it[1], it[2], it[3]) })

    /** [rows] x [columns] equal cells, row by row. */
    private fun grid(rows: Int, columns: Int) = PuzzleLayout(
        (0 until rows * columns).map {
            // The cell index maps to a row and a column. In grid(2, 3), index 4 is row 1, column
            // 1, with area (1/3, 1/2, 2/3, 1).
            val r = it / columns
            val c = it % columns
            RectF(c / columns.toFloat(), r / rows.toFloat(), (c + 1) / columns.toFloat(), (r + 1) / rows.toFloat())
        }
    )

    /**
     * The index is the piece-count group: 0 holds two pieces, 1 three, 2 four, 3 six and 4 nine.
     */
    private val straightLayouts: List<List<PuzzleLayout>> = listOf(
        listOf(grid(1, 2), grid(2, 1)),
        listOf(
            grid(1, 3), grid(3, 1),
            layout(0f, 0f, .5f, 1f, .5f, 0f, 1f, .5f, .5f, .5f, 1f, 1f),
            layout(0f, 0f, 1f, .5f, 0f, .5f, .5f, 1f, .5f, .5f, 1f, 1f)
        ),
        listOf(
            grid(2, 2), grid(1, 4),
            layout(0f, 0f, 1f, .5f, 0f, .5f, 1 / 3f, 1f, 1 / 3f, .5f, 2 / 3f, 1f, 2 / 3f, .5f, 1f, 1f)
        ),
        listOf(grid(2, 3), grid(3, 2)),
        listOf(grid(3, 3))
    )

    /**
     * Groups are flattened in order, so the two-piece layouts come first. In getPuzzleLayout, a
     * border or theme out of range throws.
     */
    fun getAllPuzzleLayouts(): List<PuzzleLayout> = straightLayouts.flatten()

    /**
     * [type] is the kind of lines; only straight-line layouts exist, so every type gives them.
     * [border] picks the piece-count group (0 = two pieces), [theme] the layout within it.
     */
    fun getPuzzleLayout(type: Int, border: Int, theme: Int): PuzzleLayout = straightLayouts[border][theme]
}
