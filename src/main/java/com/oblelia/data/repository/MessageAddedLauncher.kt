package com.oblelia.data.repository

import com.oblelia.data.model.bot.ChatBotModel
import com.oblelia.data.network.AutoSubscriptionData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Handles each messageAdded event of the open chat in [coroutineScope], for [bot].
 */
class MessageAddedLauncher(
    private val coroutineScope: CoroutineScope,
    private val repository: MessagesRepositoryImpl,
    private val bot: ChatBotModel,
) : (AutoSubscriptionData) -> Job {
    override fun invoke(subscriptionData: AutoSubscriptionData): Job =
        coroutineScope.launch { ProcessBotMessageSuspend(repository, subscriptionData, bot)(this) }
}
