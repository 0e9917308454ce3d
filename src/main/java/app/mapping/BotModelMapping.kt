package app.mapping

import app.chat.UserBotFragment
import com.oblelia.ui.components.BotImageModelCompanion
import com.oblelia.ui.profile.ProfilePelviVelModel

/**
 * One bot of a profile's bot list, from the bot fragment a page query answers. The fields are
 * copied as SummaryMapper copies them for the profile's created bots.
 */
fun toBotModel(fragment: UserBotFragment): ProfilePelviVelModel = ProfilePelviVelModel(
    displayName = fragment.displayName,
    description = fragment.description,
    isVerified = fragment.viewerIsFollower,
    botId = fragment.botId,
    botImageModel = BotImageModelCompanion.fromFragment(fragment.botImageInfoFragment),
    translatedBotTags = fragment.translatedBotTags,
    monthlyActiveUsers = fragment.monthlyActiveUsers,
)
