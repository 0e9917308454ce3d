/*
 * Turns each AutoSubscriptionData it is invoked with into a new coroutine in the given scope,
 * whose body is a SubscriptionUpdateHandler built from the repository, that data and the bot.
 */
package com.oblelia.data.repository

import com.oblelia.data.model.bot.ChatBotModel
import com.oblelia.data.network.AutoSubscriptionData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Lambda

class BotLaunchHandler(
    private val coroutineScope: CoroutineScope,
    private val repository: MessagesRepositoryImpl,
    private val bot: ChatBotModel
) : Lambda<Job>(1), (AutoSubscriptionData) -> Job {
    override fun invoke(data: AutoSubscriptionData): Job =
        coroutineScope.launch(block = SubscriptionUpdateHandler(repository, data, bot))
}
