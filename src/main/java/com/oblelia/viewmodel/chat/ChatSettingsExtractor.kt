/*
 * Extracts message point info from a subscription payload whose data must be
 * ViewerStateUpdatedData or null. A null anywhere along the path yields null.
 */
package com.oblelia.viewmodel.chat

import com.oblelia.data.network.AutoSubscriptionData
import app.chat.MessagePointInfo
import poe.graphql.ViewerStateUpdatedData

object ChatSettingsExtractor : (AutoSubscriptionData) -> MessagePointInfo? {
    override fun invoke(subscriptionData: AutoSubscriptionData): MessagePointInfo? {
        return ((subscriptionData.response.data as ViewerStateUpdatedData?)?.viewerStateUpdated?.viewerStateUpdateFragment?.messagePointInfo)
    }
}
