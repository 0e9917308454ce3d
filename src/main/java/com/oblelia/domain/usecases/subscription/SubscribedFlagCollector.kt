/*
 * Casts each ChatItem to ViewerStateModel and forwards its isEligibleForAndroidSubscriptions flag
 * upstream; any other ChatItem type makes the cast throw ClassCastException.
 */
package com.oblelia.domain.usecases.subscription

import com.oblelia.data.repository.ChatItem
import com.oblelia.data.repository.ViewerStateModel
import kotlinx.coroutines.flow.FlowCollector

class SubscribedFlagCollector(val upstream: FlowCollector<Boolean?>) : FlowCollector<ChatItem> {
    override suspend fun emit(value: ChatItem) {
        val b = (value as ViewerStateModel).isEligibleForAndroidSubscriptions

        upstream.emit(b)
    }
}
