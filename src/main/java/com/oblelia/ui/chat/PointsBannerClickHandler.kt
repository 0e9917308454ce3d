/*
 * Routes a points banner action string to the subscribe callback, the points balance callback, a
 * link opener or a log entry.
 */
package com.oblelia.ui.chat

import android.content.Context
import com.oblelia.data.model.logging.AppLogger
import logging.logMessage
import util.CacheUtils

internal class PointsBannerClickHandler(
    private val onSubscribeClick: () -> Unit,
    private val showPointsBalance: () -> Unit,
    private val context: Context
) : (String) -> Unit {
    override fun invoke(it: String) {
        // Anything other than the two known actions is treated as a link to open
        if (it == "SUBSCRIBE") {
            // Matching is exact and case-sensitive, so "subscribe" reaches the link branch.
            onSubscribeClick()
        } else if (it == "COMPUTE_POINTS") {
            showPointsBalance()
        } else if (it.isNotEmpty()) {
            // Only non-empty strings reach CacheUtils.openLink.
            CacheUtils.openLink(context, it, false)
        } else {
            // An empty string opens nothing and only logs that the click was not handled.
            AppLogger.logMessage("PointsLimitBanner", "Click not handled")
        }
    }
}
