package app.text

import androidx.compose.ui.text.input.OffsetMapping

/**
 * Each list has one entry per character plus one for the end offset.
 */
data class Transformation(

    val formatted: String?,
    val originalToTransformed: List<Int>,
    val transformedToOriginal: List<Int>,
) : OffsetMapping {
    override fun originalToTransformed(offset: Int): Int = originalToTransformed[offset]

    override fun transformedToOriginal(offset: Int): Int = transformedToOriginal[offset]
}
