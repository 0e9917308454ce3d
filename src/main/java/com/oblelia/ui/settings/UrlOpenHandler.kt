/*
 * Callback that opens whatever URL it receives, using the stored context.
 */
package com.oblelia.ui.settings

import android.content.Context
import settingsui.OpenUrl

class UrlOpenHandler(
    private val context: Context
) : (String) -> Unit {

    override fun invoke(url: String) {
        OpenUrl(context, url)
    }

}
