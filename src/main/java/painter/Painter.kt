/*
 * Base for drawable content: subclasses supply the intrinsic size, alpha and color filter hooks,
 * and drawContent. draw caches the last alpha, color filter and layout direction, so each hook
 * fires only when its value changes, then insets the scope, draws and undoes the inset.
 */
package painter

import a0.h_2
import androidx.compose.ui.graphics.b0_2
import androidx.compose.ui.graphics.g_2
import androidx.compose.ui.graphics.v_2
import s0.l_2

abstract class Painter {
    open fun onLayoutDirectionChanged(layoutDirection: l_2) {
    }

    abstract val intrinsicSize: Long

    abstract fun setAlpha(alpha: Float)

    abstract fun setColorFilter(colorFilter: v_2?)

    abstract fun drawContent(drawScope: b0.g_2)

    fun draw(drawScope: b0.g_2, size: Long, alpha: Float, colorFilter: v_2?) {
        var targetAlpha = alpha
        // The cache starts at 1.0, so a first draw at alpha 1.0 never calls setAlpha; only a
        // change such as 0.5 does.
        if (this.alpha != targetAlpha) {
            setAlpha(targetAlpha)
            this.alpha = targetAlpha
        }
        if (this.colorFilter != colorFilter) {
            setColorFilter(colorFilter)
            this.colorFilter = colorFilter
        }
        val layoutDirection = drawScope.layoutDirection
        if (this.layoutDirection != layoutDirection) {
            onLayoutDirectionChanged(layoutDirection)
            this.layoutDirection = layoutDirection
        }
        // Inset the right and bottom edges so the content draws within the given size
        val outx = h_2.d(drawScope.d()) - h_2.d(size)
        val outy = h_2.b(drawScope.d()) - h_2.b(size)
        drawScope.L().a.b(0.0f, 0.0f, outx, outy)
        // Content is skipped for zero alpha or a zero width or height, yet the inset is still
        // undone below.
        if (alpha > 0.0f && h_2.d(size) > 0.0f && h_2.b(size) > 0.0f) {
            drawContent(drawScope)
        }
        // Negated values reverse the earlier inset; leaving this out would keep the scope inset
        // for whatever draws after this painter.
        drawScope.L().a.b(-0.0f, -0.0f, -outx, -outy)
    }

    /**
     * Creates the paint on first call and returns the same instance afterwards.
     */
    fun obtainPaint(): g_2 {
        var paint = this.paint
        if (paint == null) {
            paint = b0_2.f()
            this.paint = paint
        }
        return paint
    }

    @JvmField
    var alpha: Float = 1.0f
    @JvmField
    var colorFilter: v_2? = null
    @JvmField
    var paint: g_2? = null

    @JvmField
    var layoutDirection: l_2 = l_2.Ltr
}
