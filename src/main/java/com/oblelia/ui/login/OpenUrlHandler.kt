package com.oblelia.ui.login

import android.content.Context
import composables.MessageComposables as SubscriptionComposablesKt

/**
 * `(String) -> Unit` that opens the given URL with the stored [Context].
 */
internal class OpenUrlHandler(private val context: Context) : (String) -> Unit {
    /**
     * Always uses the Context given at construction; the url is passed through unchanged.
     */
    override fun invoke(url: String) = SubscriptionComposablesKt.openUrl(context, url)
}
