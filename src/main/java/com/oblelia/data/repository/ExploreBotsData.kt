/*
 * One bot's record of read-only fields; equality compares all six, and the user count is nullable.
 */
package com.oblelia.data.repository

import com.oblelia.ui.components.BotImageModel

data class ExploreBotsData(
    val botId: Long,
    val displayName: String,
    val imageModel: BotImageModel,
    val description: String,
    val translatedBotTags: List<String>,
    val monthlyActiveUsers: Int?,
)
