/*
 * Creates a MarkdownTextView for a given Context. The companion holds one shared instance of this
 * factory.
 */
package com.oblelia.ui.components

import android.content.Context

class PreviewViewConstructorRef : (Context) -> MarkdownTextView {
    override fun invoke(context: Context) = MarkdownTextView(context)

    companion object {
        val CONSTRUCTOR_REF = PreviewViewConstructorRef()
    }
}
