package app.imaging

import io.noties.markwon.MarkwonConfiguration
import io.noties.markwon.RenderProps
import io.noties.markwon.core.MarkwonTheme
import io.noties.markwon.image.AsyncDrawable
import io.noties.markwon.image.AsyncDrawableLoader
import io.noties.markwon.image.AsyncDrawableSpan
import io.noties.markwon.image.ImageProps
import io.noties.markwon.image.ImageSize
import io.noties.markwon.image.ImageSizeResolver

// Markwon's image types (io.noties.markwon:image) under the names ImageSizeFactory gives them.
typealias ImageSizeConfig = ImageSize

object ImageKeys {
    val sizeKey = ImageProps.DESTINATION
    val sizeConfigKey = ImageProps.IMAGE_SIZE
    val flagKey = ImageProps.REPLACEMENT_TEXT_IS_LINK
}

/** The image span, bottom-aligned; [inline] tells that the replacement text is a link. */
fun ImageSpanData(renderer: MarkwonTheme, config: AsyncDrawable, inline: Boolean): AsyncDrawableSpan =
    AsyncDrawableSpan(renderer, config, AsyncDrawableSpan.ALIGN_BOTTOM, inline)

/** The drawable of the image at [size] (its destination). */
fun ImageConfig(size: String, factory: AsyncDrawableLoader, link: ImageSizeResolver, sizeConfig: ImageSize?): AsyncDrawable =
    AsyncDrawable(size, factory, link, sizeConfig)

val MarkwonConfiguration.renderer: MarkwonTheme get() = theme()
val MarkwonConfiguration.factory: AsyncDrawableLoader get() = asyncDrawableLoader()
val MarkwonConfiguration.link: ImageSizeResolver get() = imageSizeResolver()

/** The render props themselves, read with `a[prop]`. */
val RenderProps.a: RenderProps get() = this
