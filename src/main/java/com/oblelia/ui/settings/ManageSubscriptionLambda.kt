/*
 * Opens the Play subscription management page by filling the URL template with a fixed
 * subscription id and this app's package name.
 */
package com.oblelia.ui.settings

import android.content.Context
import com.oblelia.R
import utils.CacheUtils

class ManageSubscriptionLambda(
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        val url = context.resources.getString(
            R.string.fmt_google_play_subscription_manage_url_template,
            "poe_subscription_android",
            context.packageName
        )
        // The URL is built on every click from the current context's resources.
        CacheUtils.openUrl(context, url, false)
    }
}
