package com.oblelia.ui.components

import android.view.View
import com.oblelia.data.model.logging.AppLogger
import io.noties.markwon.LinkResolver
import logging.logMessage as log

/** Hands a tapped link span to the image-link listener the renderer holds for the tapped view. */
class ImageLinkResolver(private val wrapper: MarkwonWrapper) : LinkResolver {
    override fun resolve(view: View, link: String) {
        // Null when no listener is registered for this view. The click is then only logged.
        val handled = wrapper.imageLinkHandlers[view]?.invoke(link)
        if (handled == null) {
            AppLogger.log("MarkwonWrapper", "onImageLinkClicked listener not found for $view")
        }
    }
}
