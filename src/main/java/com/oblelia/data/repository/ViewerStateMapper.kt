/*
 * Turns a subscription payload into a viewer state model by merging its fragment into the
 * repository's current state, or returns null.
 */
package com.oblelia.data.repository

import com.oblelia.data.model.logging.AppLogger
import com.oblelia.data.network.AutoSubscriptionData
import kotlinx.coroutines.launch
import logging.logMessage as log

class ViewerStateMapper(
    private val viewerStateModelImpl: ViewerStateRepositoryImpl,
) : (AutoSubscriptionData) -> ViewerStateModel? {

    override fun invoke(subscriptionData: AutoSubscriptionData): ViewerStateModel? {
        // A payload of another type, or a null update or fragment, all yield null here.
        val viewerState = (subscriptionData.response.data as? poe.graphql.ViewerStateUpdatedData)?.viewerStateUpdated?.viewerStateUpdateFragment
        return if (viewerState != null) {
            viewerStateModelImpl.mapViewerState(
                viewerStateModelImpl.state.value, viewerState)
        } else {
            AppLogger.log("ViewerStateRepository", "No viewerStateFragment received")
            // Launched without waiting, so invoke returns null without waiting for FlowEmitter.
            viewerStateModelImpl.scope.launch {
                FlowEmitter(viewerStateModelImpl).invoke(this)
            }

            null
        }
    }
}
