package com.oblelia.ui.components

import androidx.room.u_2
import imaging.PropertyKeys
import markdown.RenderContext
import markdown.SpanFactory
import player.DispatchAdapter
import spans.ConfiguredSpan

class ConfigurationFactory(
    private val configSource: MarkdownRenderer
) : SpanFactory {

    /**
     * Builds a new span on each call from the context's theme and the link value read from props.
     */
    override fun create(configuration: RenderContext, props: u_2): Any {
        val linkValue = PropertyKeys.LINK.get(props)

        return ConfiguredSpan(
            configuration.theme,
            linkValue,
            DispatchAdapter(23, configSource)
        )
    }
}
