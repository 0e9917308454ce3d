/*
 * Painter that draws a source rectangle of an image, given as a packed offset and a packed size,
 * with its own opacity, color filter and filter quality. Construction checks the rectangle against
 * the image dimensions, and intrinsicSize is derived from the stored size. Painter.draw pushes
 * alpha and color filter in through setAlpha and setColorFilter before it calls drawContent, which
 * hands all of these to g_2.i0 with a size built from the draw scope's dimensions.
 */
package painter

import a0.h_2
import androidx.compose.ui.graphics.b0_2
import androidx.compose.ui.graphics.e0_2
import androidx.compose.ui.graphics.f_2
import androidx.compose.ui.graphics.v_2
import b0.g_2
import s0.i_2
import s0.k_2

class BitmapPainter(
    @JvmField val image: e0_2,
    @JvmField val srcOffset: Long,
    @JvmField val srcSize: Long
) : Painter() {
    @JvmField
    var opacity: Float = 1.0f
    @JvmField
    var paintColorFilter: v_2? = null
    @JvmField
    val packedSize: Long
    /**
     * Default quality 1, which toString reports as "Low".
     */
    @JvmField
    var filterQuality: Int = 1

    /**
     * Covers the whole image: the size is built from the image's own width and height.
     */
    constructor(image: e0_2) : this(
        image,
        i_2.b,
        com.oblelia.ui.subscription.i_2.d((image as f_2).a.width, (image as f_2).a.height)
    )

    init {
        // Packed values hold x or width in the high 32 bits and y or height in the low 32 bits;
        // for example 100 by 50 is (100L shl 32) or 50.
        val srcWidth = (srcSize shr 32).toInt()
        val srcHeight = (srcSize and 0xffffffffL).toInt()

        // Throws IllegalArgumentException if any offset or size component is negative or the size
        // is wider or taller than the image.
        require(
            (srcOffset shr 32).toInt() >= 0 && (srcOffset and 0xffffffffL).toInt() >= 0 &&
                srcWidth >= 0 && srcHeight >= 0 &&
                srcWidth <= (image as f_2).a.width && srcHeight <= (image as f_2).a.height
        )

        packedSize = srcSize
    }

    override val intrinsicSize: Long
        get() = com.oblelia.ui.subscription.i_2.r0(packedSize)

    override fun setAlpha(alpha: Float) {
        opacity = alpha
    }

    override fun setColorFilter(colorFilter: v_2?) {
        paintColorFilter = colorFilter
    }

    /**
     * Equality covers image, offset, size and filter quality only; opacity and color filter are
     * ignored, which keeps it consistent with hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is BitmapPainter) return false

        if (image != other.image) return false
        if (!i_2.b(srcOffset, other.srcOffset)) return false
        if (!k_2.a(srcSize, other.srcSize)) return false
        if (!b0_2.p(filterQuality, other.filterQuality)) return false

        return true
    }

    /**
     * Combines the same four fields that equals compares, so equal painters hash alike.
     */
    override fun hashCode(): Int {
        var result = image.hashCode() * 31
        result = a3.c_2.c(srcOffset, result, 31)
        result = a3.c_2.c(srcSize, result, 31)
        result = filterQuality.hashCode() + result
        return result
    }

    override fun drawContent(drawScope: g_2) {
        val width: Int = v5.g_2.j1(h_2.d(drawScope.d()))
        val height: Int = v5.g_2.j1(h_2.b(drawScope.d()))
        g_2.i0(
            drawScope,
            image,
            srcOffset,
            srcSize,
            com.oblelia.ui.subscription.i_2.d(width, height),
            opacity,
            paintColorFilter,
            filterQuality,
            328
        )
    }

    override fun toString(): String {
        // Quality values 0 to 3 map to None, Low, Medium and High; any other value prints as
        // Unknown.
        val qualityDesc = when {
            b0_2.p(filterQuality, 0) -> "None"
            b0_2.p(filterQuality, 1) -> "Low"
            b0_2.p(filterQuality, 2) -> "Medium"
            b0_2.p(filterQuality, 3) -> "High"
            else -> "Unknown"
        }
        return "BitmapPainter(image=$image, srcOffset=${i_2.c(srcOffset)}, " +
                "srcSize=${k_2.b(srcSize)}, " +
                "filterQuality=$qualityDesc)"
    }
}
