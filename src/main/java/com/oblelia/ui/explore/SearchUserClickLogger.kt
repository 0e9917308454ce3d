/*
 * Logs a click on a user profile in explore search results, tagged with the query and experience
 * id from the successful search state.
 */
package com.oblelia.ui.explore

import com.oblelia.ui.components.logging.LogSenderViewModel
import actions.ActionType
import analytics.ClickType
import app.graphql.schema.ObjectComponentType
import app.graphql.schema.ObjectContainer
import analytics.ObjectType
import app.graphql.schema.PageType
import app.discovery.BotDiscoveryEvent

class SearchUserClickLogger(
  private val viewModel: LogSenderViewModel,
  private val pageType: PageType,
  private val successState: SearchState
) : (Long, Int) -> Unit {
  override fun invoke(userId: Long, position: Int): Unit {
    // The first argument is null, and userId goes into a later slot. Click type is click, object
    // type is user_profile and the component is user_profile_list_item.
    viewModel.log(
      BotDiscoveryEvent(null, pageType, ActionType.action, ClickType.click, ObjectContainer.explore_search_results,
          ObjectComponentType.user_profile_list_item, userId, successState.searchExperienceId, successState.searchQuery,
          ObjectType.user_profile, position))
  }
}
