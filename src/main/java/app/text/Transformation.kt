package app.text

/**
 * Each list has one entry per character plus one for the end offset.
 */
data class Transformation(

    val formatted: String?,
    val originalToTransformed: List<Int>,
    val transformedToOriginal: List<Int>,
)
