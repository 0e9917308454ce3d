/*
 * Binds a Context so callers pass only a URL, and both go to openUrl.
 */
package com.oblelia.ui.login

import android.content.Context
import composables.MessageComposables as SubscriptionComposablesKt

class OpenUrlAction(private val context: Context) : (String) -> Unit {
    override fun invoke(url: String) {
        SubscriptionComposablesKt.openUrl(context, url)
    }
}
