/*
 * Opens the link with the given context through OpenUrl. Only the empty string is skipped;
 * whitespace-only links still go through.
 */
package com.oblelia.ui.login

import android.content.Context
import settingsui.OpenUrl as openLink

private class OpenLinkAction(private val context: Context) :
    (String) -> Unit {
    override fun invoke(link: String) {
        val text = link
        val length = text.length
        if (length > 0) {
            openLink(context, link)
        }
    }
}
