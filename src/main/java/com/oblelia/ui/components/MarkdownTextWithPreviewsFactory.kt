/*
 * Exposes the MarkdownTextWithPreviews constructor as a factory from Context to view.
 */
package com.oblelia.ui.components

import android.content.Context

object MarkdownTextWithPreviewsFactory {
    val FACTORY: (Context) -> MarkdownTextWithPreviews = ::MarkdownTextWithPreviews
}
