package com.oblelia.ui.explore

import com.oblelia.ui.components.logging.LogSenderViewModel
import app.discovery.BotDiscoveryEvent
import actions.ActionType
import app.graphql.schema.ObjectComponentType
import app.graphql.schema.ObjectContainer
import analytics.ObjectType
import app.graphql.schema.PageType

/**
 * Impression callback for one search-result row. It takes the row's element uid and its list
 * position.
 */
class SearchResultsLogLambda(
    private val viewModel: LogSenderViewModel,
    private val pageType: PageType,
    private val successState: SearchState
) : (Long, Int) -> Unit{
    override fun invoke(elementUid: Long, position: Int) {
        // Every row shares query and experience id from successState; object type is always
        // user_profile, in a user_profile_list_item, as SearchUserClickLogger logs the row's click.
        viewModel.log(
            BotDiscoveryEvent(
                null,
                pageType,
                ActionType.impression,
                null,
                ObjectContainer.explore_search_results,
                ObjectComponentType.user_profile_list_item,
                elementUid,
                successState.searchExperienceId,
                successState.searchQuery,
                ObjectType.user_profile,
                position
            )
        )
    }
}
