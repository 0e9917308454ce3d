/*
 * Link-click callback that opens the url captured at creation through openUrl, using the captured
 * context.
 */
package com.oblelia.ui.bot

import android.content.Context
import kotlin.jvm.internal.Lambda
import composables.MessageComposables.openUrl as OpenUrl

class OpenUrlHandler(
    private val context: Context,
    private val url: String,
) : Lambda<Unit>(1), (String) -> Unit {
    override fun invoke(it: String) {
        OpenUrl(
            context,
            url,
        )
    }
}
