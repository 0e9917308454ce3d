package app.mapper

import com.oblelia.ui.components.BotImageModel

/**
 * A bot a user created, as a profile lists it; SummaryMapper builds it from a UserBotFragment.
 */
data class Attachment(
    val displayName: String,
    val description: String,
    val isVerified: Boolean,
    val botId: Long,
    val botImageModel: BotImageModel,
    val translatedBotTags: List<String>,
    val monthlyActiveUsers: Int?,
)
