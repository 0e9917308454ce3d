package app.units

import androidx.compose.ui.unit.TextUnit

/**
 * Compose TextUnit values as Java sees them: one packed long, the unit type in bits 32-39 and the
 * float value's bits in the low 32.
 */
object TextUnits {
    /** The value (TextUnit.value) of a packed TextUnit. */
    @JvmStatic
    fun getValue(packed: Long): Float = Float.fromBits((packed and 0xFFFFFFFFL).toInt())

    /** The packed long of [unit]. */
    @JvmStatic
    fun pack(unit: TextUnit): Long =
        (if (unit.isSp) 0x1_0000_0000L else if (unit.isEm) 0x2_0000_0000L else 0L) or
            (unit.value.toRawBits().toLong() and 0xFFFFFFFFL)
}
