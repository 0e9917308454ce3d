package com.oblelia.ui.components

import android.view.View
import io.noties.markwon.LinkResolver

/** Hands a tapped link to the link handler the renderer holds for the tapped view (none: the tap is dropped). */
class LinkClickResolver(private val renderer: MarkdownRenderer) : LinkResolver {
    override fun resolve(view: View, link: String) {
        renderer.linkHandlers[view as android.widget.TextView]?.invoke(link)
    }
}
