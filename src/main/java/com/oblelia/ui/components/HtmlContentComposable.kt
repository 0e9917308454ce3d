package com.oblelia.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/**
 * Restart lambda for renderLinkText. Here the flags come before the composer and html, unlike the
 * other wrappers.
 */
class HtmlContentComposable(private val html: String, private val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        renderLinkText(updateChangedFlags(changed or 1), composer, html)
    }
}
