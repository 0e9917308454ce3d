/*
 * Inside a draw-cache scope, builds a path along the top edge of the current size with a rounded
 * corner of radiusPx at each end, then returns a draw result that strokes it behind the content
 * through BorderPathDrawer. The path is built again only when the cache scope runs this block
 * again, such as after a size change.
 */
package com.oblelia.ui.bot

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import kotlin.jvm.internal.Lambda

class RoundedBorderDrawLambda(
    private val radiusPx: Float,
    private val strokeWidthPx: Float,
    private val borderColor: Color,
) : Lambda<DrawResult>(1), (CacheDrawScope) -> DrawResult {
    override fun invoke(cacheScope: CacheDrawScope): DrawResult {
        // Top edge with a rounded corner at each end.
        val path = Path()
        val radius = radiusPx
        path.moveTo(0.0f, 0.0f)
        // The arc sits in the square from (0,0) to (2r,2r) and sweeps 90° clockwise from 180°, so
        // it runs from (0,r) to (r,0).
        path.addArc(
            Rect(0.0f, 0.0f, 2 * radius, 2 * radius),
            180.0f,
            90.0f,
        )
        // The straight line goes from the first arc's end to width − r; with width 100 and r 8, it
        // reaches (92,0).
        val right = cacheScope.size.width - radius
        path.lineTo(right, 0.0f)
        // With width 100 and r 8, the right arc's box is (84,0)–(100,16); starting at 0° and
        // sweeping −90°, it goes from (100,8) to (92,0), the straight line's end.
        val topRight = cacheScope.size.width - 2 * radius
        val bottomRight = 2 * radius
        path.addArc(
            Rect(topRight, 0.0f, cacheScope.size.width, bottomRight),
            0.0f,
            -90.0f,
        )
        val pathDrawer = BorderPathDrawer(
            path,
            borderColor,
            strokeWidthPx,
        )
        return cacheScope.onDrawBehind(pathDrawer)
    }
}
