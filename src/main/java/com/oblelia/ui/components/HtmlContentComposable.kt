/*
 * Holds the html string and composes renderLinkText with it on each invocation; there is no skip
 * check, so every call re-renders the text.
 */
package com.oblelia.ui.components

import androidx.compose.runtime.Composer
import com.oblelia.ui.util.compose

/**
 * Restart lambda for renderLinkText.
 */
class HtmlContentComposable(private val html: String, private val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        composer.compose { renderLinkText(html) }
    }
}
