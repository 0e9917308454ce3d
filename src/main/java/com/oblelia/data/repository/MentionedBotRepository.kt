/*
 * Resolves a bot handle to a mentioned-bot model, or to a list of them.
 */
package com.oblelia.data.repository

import com.oblelia.data.model.bot.MentionedBotModel

interface MentionedBotRepository {
    suspend fun getMentionedBot(botHandle: String): MentionedBotModel?

    suspend fun getMentionedBots(botHandle: String): List<MentionedBotModel?>?
}
