/*
 * Callback that opens the stored URL through OpenUrl using the stored context.
 */
package com.oblelia.ui.settings

import android.content.Context
import settingsui.OpenUrl

class OpenUrlAction(
    private val context: Context,
    private val url: String
) : () -> Unit {

    override fun invoke() {
        OpenUrl(context, url)
    }

}
