package com.oblelia.data.repository

import androidx.compose.runtime.MutableState

/**
 * Where RegisterFollowedBotAction records a followed bot's state (UserRepositoryImpl).
 */
interface BotFollowRepository {
    val followStates: MutableMap<Long, MutableState<Boolean>>
}
