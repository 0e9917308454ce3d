/*
 * Records the follow state from a FollowBot result as a new Compose mutable state in the
 * repository's followStates, keyed by that bot's id, then returns its argument unchanged.
 */
package com.oblelia.data.repository

import androidx.compose.runtime.mutableStateOf
import kotlin.jvm.internal.Lambda
import poe.graphql.FollowBot
import poe.graphql.botId
import poe.graphql.followState

class RegisterFollowedBotAction(
    private val repository: BotFollowRepository,
    private val followBot: FollowBot
) : Lambda<String>(1), (String) -> String {
    override fun invoke(bot: String): String {
        val followStates = repository.followStates
        val followed = followBot
        followStates[followed.botId] = mutableStateOf(followed.followState)
        return bot
    }
}
