package app.text

import androidx.compose.ui.text.input.OffsetMapping

/**
 * transformedToOriginal has one entry per formatted character and originalToTransformed one per
 * digit, each plus one for the end offset; an original offset past the digits maps to the end.
 */
data class Transformation(

    val formatted: String?,
    val originalToTransformed: List<Int>,
    val transformedToOriginal: List<Int>,
) : OffsetMapping {
    override fun originalToTransformed(offset: Int): Int =
        originalToTransformed[offset.coerceAtMost(originalToTransformed.lastIndex)]

    override fun transformedToOriginal(offset: Int): Int = transformedToOriginal[offset]
}
