/*
 * Casts each incoming ChatItem to ViewerStateModel and emits its subscription to upstreamFlow. An
 * item that is not a viewer throws ClassCastException.
 */
package com.oblelia.viewmodel.home

import com.oblelia.data.repository.ChatItem
import com.oblelia.data.repository.ViewerStateModel
import com.oblelia.viewmodel.chat.subscription
import kotlinx.coroutines.flow.FlowCollector

class PrefetchedSourceCollector(private val upstreamFlow: FlowCollector<Any?>) : FlowCollector<ChatItem> {
    override suspend fun emit(value: ChatItem) { 
        this.upstreamFlow.emit((value as ViewerStateModel).subscription)
    }
}
