/*
 * Reacts to messageAdded subscription events by signalling the available-bots list to refresh, at
 * most once per message id. A null payload is only logged.
 */
package com.oblelia.data.repository

import com.oblelia.data.model.logging.AppLogger
import com.oblelia.data.network.AutoSubscriptionData
import com.oblelia.util.EmitUnitContinuationAlt
import logging.logMessage
import kotlinx.coroutines.launch
import poe.graphql.MessageAddedData

class MessageAddedHandler(private val availableBots: AvailableBotsRepository) : (AutoSubscriptionData) -> Unit {
    override fun invoke(subscriptionData: AutoSubscriptionData) {
        val response = subscriptionData.response
        val data = response.data as MessageAddedData?

        if (data != null) {
            val repository = availableBots
            // put returns the previous value, so null means this id is new. Recording the id
            // before signalling means a repeated event for the same id triggers no second refresh.
            if (repository.processedMessages.put(data.messageAdded.id, Unit) == null) {
                val refreshSignal = (repository.autoSubEntries as AvailableBotsRepository2).refreshTrigger
                // The emit is launched in the signal's own scope, so this handler returns without
                // waiting for it.
                refreshSignal.scope.launch { EmitUnitContinuationAlt(refreshSignal).run() }
            }
        } else {
            AppLogger.logMessage("AvailableBotsRepository", "Null data for messageAdded")
        }
    }
}
