/*
 * Builds image span data from render properties, combining the required size string with the
 * render context's renderer, factory and link.
 */
package app.imaging

import io.noties.markwon.RenderProps as u_2
import markdown.RenderContext
import markdown.SpanFactory
import utils.createSizeConfig
import utils.parseSize

class ImageSizeFactory(
    val scale: Float,
    val quality: Int?,
) : SpanFactory {
    override fun getSpans(
        configuration: RenderContext,
        props: u_2,
    ): Any {
        // The size key must be present in the props and hold a String, or this line fails.
        val size = ImageKeys.sizeKey.require(props) as String
        // An explicit size config in the props takes priority. Otherwise the size string is parsed
        // and, only if parsing succeeds, turned into a config using this factory's scale and
        // quality. The inline flag defaults to false when unset.
        return ImageSpanData(
            renderer = configuration.renderer,
            config = ImageConfig(
                size = size,
                factory = configuration.factory,
                link = configuration.link,
                sizeConfig = props.a[ImageKeys.sizeConfigKey] as ImageSizeConfig? ?: parseSize(size)
                    ?.let { createSizeConfig(it, scale, quality) },
            ),
            inline = (props.a[ImageKeys.flagKey] ?: false) as Boolean,
        )
    }
}
