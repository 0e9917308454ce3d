/*
 * Builds the link span for a markdown link from its render props, combining the current theme, the
 * link destination and an ImageLinkResolver over the renderer.
 */
package com.oblelia.ui.components

import io.noties.markwon.RenderProps as u_2
import io.noties.markwon.core.CoreProps as PropertyKeys
import markdown.RenderContext
import markdown.SpanFactory
import io.noties.markwon.core.spans.LinkSpan as ConfiguredSpan

class ConfigurationFactory(
    private val configSource: MarkdownRenderer
) : SpanFactory {

    override fun getSpans(configuration: RenderContext, props: u_2): Any {
        // require fails when the props carry no link destination, so no span is built for such a
        // link.
        val linkValue = PropertyKeys.LINK_DESTINATION.require(props)

        return ConfiguredSpan(
            configuration.theme(),
            linkValue,
            ImageLinkResolver(configSource)
        )
    }
}
