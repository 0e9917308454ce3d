/*
 * Paints a solid rectangle of one color behind each line the span covers, spanning the line's left
 * to right and top to bottom, using the Paint it is handed.
 */
package com.oblelia.ui.components

import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.LineBackgroundSpan

class ColorLineBackgroundSpan(val color: Int) : LineBackgroundSpan {
    override fun drawBackground(
        canvas: Canvas,
        paint: Paint,
        left: Int,
        right: Int,
        top: Int,
        baseline: Int,
        bottom: Int,
        text: CharSequence,
        start: Int,
        end: Int,
        lnum: Int
    ) {
        val originalColor = paint.color
        paint.color = color
        canvas.drawRect(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat(), paint)
        // Restores the original color because the same Paint is used again after this background
        // is drawn.
        paint.color = originalColor
    }
}
