/*
 * Holds the display data for one explore bot; monthlyActiveUsers may be null.
 */
package com.oblelia.ui.explore

import com.oblelia.ui.components.BotImageModel

data class ExploreBotsUiModel(
    val botId: Long,
    val displayName: String,
    val imageModel: BotImageModel,
    val description: String,
    val translatedBotTags: List<String>,
    val monthlyActiveUsers: Int?,
)
