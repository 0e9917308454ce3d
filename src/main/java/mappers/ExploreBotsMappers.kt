package mappers

import app.chat.ExploreBotsFragment
import com.oblelia.data.repository.ExploreBotsData
import com.oblelia.ui.components.BotImageModelCompanion

/** A bot of the explore search as its list shows it. */
fun ExploreBotsFragment.toExploreBotsData(): ExploreBotsData = ExploreBotsData(
    botId = botId,
    displayName = displayName,
    imageModel = BotImageModelCompanion.fromFragment(botImageInfoFragment),
    description = description,
    translatedBotTags = translatedBotTags,
    monthlyActiveUsers = monthlyActiveUsers,
)
