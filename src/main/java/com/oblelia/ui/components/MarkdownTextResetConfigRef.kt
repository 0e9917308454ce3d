/*
 * Calls resetConfig on the given view as a reusable function object.
 */
package com.oblelia.ui.components

object MarkdownTextResetConfigRef : (MarkdownTextWithPreviews) -> Unit {
    override fun invoke(view: MarkdownTextWithPreviews) {
        view.resetConfig()
    }
}
