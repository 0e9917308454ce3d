package utils

import io.noties.markwon.image.ImageSize

private val widthParam = Regex("[?&](?:w|width)=(\\d+)")
private val heightParam = Regex("[?&](?:h|height)=(\\d+)")

/**
 * The width and height an image destination names in its query (`w`/`width`, `h`/`height`), or
 * null when it names not both.
 */
fun parseSize(destination: String): Pair<Int, Int>? {
    val width = widthParam.find(destination)?.groupValues?.get(1)?.toIntOrNull() ?: return null
    val height = heightParam.find(destination)?.groupValues?.get(1)?.toIntOrNull() ?: return null
    return width to height
}

/**
 * The pixel size of [size] at [scale] (the display density), narrowed to [maxWidth] with its aspect
 * ratio kept when it is wider.
 */
fun createSizeConfig(size: Pair<Int, Int>, scale: Float, maxWidth: Int?): ImageSize {
    var width = size.first * scale
    var height = size.second * scale
    if (maxWidth != null && width > maxWidth) {
        height = height * maxWidth / width
        width = maxWidth.toFloat()
    }
    return ImageSize(ImageSize.Dimension(width, "px"), ImageSize.Dimension(height, "px"))
}
