package com.oblelia.ui.profile

import com.oblelia.ui.components.BotImageModel

/**
 * monthlyActiveUsers is nullable, so anything rendering it must handle a missing count.
 */
data class ProfilePelviVelModel(
    val displayName: String,
    val description: String,
    val isVerified: Boolean,
    val botId: Long,
    val botImageModel: BotImageModel,
    val translatedBotTags: List<String>,
    val monthlyActiveUsers: Int?,
    /** Whether the viewer follows the bot; set by UserRepositoryImpl after a follow or unfollow. */
    val followStatus: Boolean = false,
)
