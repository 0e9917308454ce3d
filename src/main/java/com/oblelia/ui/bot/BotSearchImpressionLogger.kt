/*
 * Search impression callback that logs, for each bot id and position, a BotDiscoveryEvent with
 * action impression and object type bot. Each event carries the query fixed at construction and
 * the search experience id.
 */
package com.oblelia.ui.bot

import androidx.compose.runtime.MutableState
import actions.ActionType
import app.graphql.schema.ObjectComponentType
import app.graphql.schema.ObjectContainer
import analytics.ObjectType
import app.graphql.schema.PageType
import com.oblelia.ui.components.logging.LogSenderViewModel
import app.discovery.BotDiscoveryEvent

class BotSearchImpressionLogger(
    private val viewModel: LogSenderViewModel,
    private val pageType: PageType,
    private val query: String,
    private val searchExperienceId: MutableState<String>,
) : (Long, Int) -> Unit {
    override fun invoke(
        botId: Long,
        position: Int,
    ) {
        // searchExperienceId is read when the callback fires, so an id updated after construction
        // still reaches later events.
        viewModel.log(
            BotDiscoveryEvent(
                botId,
                pageType,
                ActionType.impression,
                null,
                ObjectContainer.your_bots_search_results,
                ObjectComponentType.bot_list_item,
                null,
                searchExperienceId.value,
                query,
                ObjectType.bot,
                position,
            ),
        )
    }
}
