package com.oblelia.data.model.login

import kotlinx.coroutines.flow.FlowCollector
import poe.graphql.ViewerData2

/**
 * Forwards only the viewer's uid, null while nobody is logged in, to the downstream collector.
 */
internal class TokenExpiryCollector(private val downstream: FlowCollector<Long?>) : FlowCollector<ViewerData2> {
    override suspend fun emit(value: ViewerData2) {
        downstream.emit(value.viewer.uid)
    }
}
