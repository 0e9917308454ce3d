/*
 * Binds a context and URL so each later call opens that URL.
 */
package com.oblelia.ui.settings

import android.content.Context
import settingsui.OpenUrl as openUrl

class OpenLinkAction(
    private val context: Context,
    private val url: String,
) : () -> Unit {
    override fun invoke() {
        openUrl(context, url)
    }
}
