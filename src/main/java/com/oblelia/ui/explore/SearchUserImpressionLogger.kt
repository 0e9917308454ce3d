/*
 * Logs an impression of a bot list item in explore search results, tagged with the current query
 * and experience id.
 */
package com.oblelia.ui.explore

import com.oblelia.ui.components.logging.LogSenderViewModel
import actions.ActionType
import app.graphql.schema.ObjectComponentType
import app.graphql.schema.ObjectContainer
import analytics.ObjectType
import app.graphql.schema.PageType
import app.discovery.BotDiscoveryEvent

class SearchUserImpressionLogger(
  private val viewModel: LogSenderViewModel,
  private val pageType: PageType,
  private val successState: SearchState
) : (Long, Int) -> Unit {
  override fun invoke(botId: Long, position: Int): Unit {
    // The click type and one identifier slot are null here, and ActionType.impression marks the
    // entry as a view rather than a tap.
    viewModel.log(
      BotDiscoveryEvent(botId, pageType, ActionType.impression, null, ObjectContainer.explore_search_results,
          ObjectComponentType.bot_list_item, null, successState.searchExperienceId, successState.searchQuery, ObjectType.bot, position))
  }
}
