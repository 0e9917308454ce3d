/*
 * Handles a tap on a bot in search results by logging the click and then raising a
 * BotClickedEvent.
 */
package com.oblelia.ui.explore

import com.oblelia.ui.components.logging.LogSenderViewModel
import app.graphql.schema.ObjectContainer
import app.graphql.schema.PageType
import app.discovery.SearchEventBuilder

class SearchResultBotClickHandler(
  private val viewModel: LogSenderViewModel,
  private val onEvent: (BotClickedEvent) -> Unit,
  private val pageType: PageType,
  private val successState: SearchState
) : (String, Long, Int) -> Unit {
  override fun invoke(botName: String, botId: Long, position: Int): Unit {
    // The experience id and query come from successState, so the logged click refers to the search
    // that produced this list.
    viewModel.log(SearchEventBuilder(pageType, ObjectContainer.explore_search_results, successState.searchExperienceId, successState.searchQuery).buildListItem(botId, position))
    onEvent(BotClickedEvent(botName))
  }
}
