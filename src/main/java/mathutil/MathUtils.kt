package mathutil

import kotlin.math.roundToInt

/** Rounding of layout positions to whole pixels. */
object MathUtils {
    fun roundToInt(value: Float): Int = value.roundToInt()
}
