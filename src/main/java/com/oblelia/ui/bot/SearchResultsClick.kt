/*
 * Handles a tap on a your-bots search result. It builds a list-item search event from the page
 * type, query and current search experience id, logs it through the view model, then passes the
 * bot id to the input.
 */
package com.oblelia.ui.bot

import androidx.compose.runtime.MutableState
import com.oblelia.ui.components.logging.LogSenderViewModel
import com.oblelia.ui.components.modals.YourBots
import app.graphql.schema.ObjectContainer
import app.graphql.schema.PageType
import app.discovery.SearchEventBuilder

class SearchResultsClick(
    private val viewModel: LogSenderViewModel,
    private val data: YourBots,
    private val pageType: PageType,
    private val query: String,
    private val searchExperienceId: MutableState<String>
) : (String, Long, Int) -> Unit {
    /**
     * searchExperienceId is read at tap time, so later changes to that state reach later logs,
     * while query stays as constructed.
     */
    override fun invoke(botId: String, creator: Long, position: Int) {
        // Log search results item click
        val logItem = SearchEventBuilder(
            eventSource = pageType,
            objectContainer = ObjectContainer.your_bots_search_results,
            searchExperienceId = searchExperienceId.value,
            searchQueryString = query
        ).buildListItem(creator, position)
        viewModel.log(logItem)
        
        // The click is logged before the input changes; the bot is passed by id only.
        data.onInputChange(botId)
    }
}
