/*
 * A suspending action that hands its stored AutoSubscriptionData and ChatBotModel to the
 * repository's handleMessageAddedSubscriptionData each time it is called with a scope.
 */
package com.oblelia.data.repository

import com.oblelia.data.model.bot.ChatBotModel
import com.oblelia.data.network.AutoSubscriptionData
import kotlinx.coroutines.CoroutineScope

class ProcessBotMessageSuspend(
    private val repository: MessagesRepositoryImpl,
    private val autoSubscriptionData: AutoSubscriptionData,
    private val bot: ChatBotModel
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(coroutineScope: CoroutineScope) {
        // Repeated calls pass the same stored data every time.
        repository.handleMessageAddedSubscriptionData(autoSubscriptionData, bot)
    }
}

/** The handler BotLaunchHandler launches for each messageAdded update. */
typealias SubscriptionUpdateHandler = ProcessBotMessageSuspend
