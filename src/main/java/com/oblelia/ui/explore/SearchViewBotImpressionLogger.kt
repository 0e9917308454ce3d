/*
 * Sends a timed impression event for a bot in explore search results. Each call supplies the bot,
 * its position, how long it was visible and what fraction of it was visible.
 */
package com.oblelia.ui.explore

import com.oblelia.ui.components.logging.LogSenderViewModel
import app.graphql.schema.ObjectComponentType
import app.graphql.schema.ObjectContainer
import app.graphql.schema.PageType
import app.impression.BotImpressionEvent

class SearchViewBotImpressionLogger(
  private val viewModel: LogSenderViewModel,
  private val pageType: PageType
) : (Long, Int, Long, Float) -> Unit {
  override fun invoke(botId: Long, position: Int, visibleTimeMs: Long, visibleFraction: Float): Unit {
    // There is no category context here, so referringCategory is null. positionInSection is always
    // 0.
    viewModel.sendLog(
      BotImpressionEvent(visibleTimeMs = visibleTimeMs, visibleFraction = visibleFraction, botId = botId, referringCategory = null,
          referringObjectContainer = ObjectContainer.explore_search_results, pageType = pageType, position = position, positionInSection = 0,
          referringObjectComponentType = ObjectComponentType.bot_list_item, referringObjectId = null))
  }
}
