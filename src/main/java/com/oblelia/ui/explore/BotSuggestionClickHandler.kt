package com.oblelia.ui.explore

import app.graphql.schema.PageType

/**
 * Turns a suggested-bot click into a BotClickedEvent.
 */
class BotSuggestionClickHandler(
  private val onExploreBotEvent: (BotClickedEvent) -> Unit,
  private val pageType: PageType,
  private val selectedCategory: String?,
  private val selectedCategoryIndex: Int
) : (String, Long, Int) -> Unit {
  override fun invoke(botName: String, botId: Long, position: Int): Unit {
    // Only the bot name is placed in the event.
    onExploreBotEvent(BotClickedEvent(botName))
  }
}
