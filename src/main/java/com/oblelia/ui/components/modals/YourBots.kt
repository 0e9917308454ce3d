/*
 * Configures the your-bots modal with functions instead of values. The paged bots, search results,
 * query and subscription status are each read by calling a provider, so the modal gets whatever
 * they return at that moment. Its toString lists every field in order, after a leading label taken
 * from a shared constant.
 */
package com.oblelia.ui.components.modals

import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import kotlinx.coroutines.flow.Flow
import com.oblelia.ui.components.webview.Yz.ytOVSudfiZC
import app.graphql.schema.PageType

/**
 * Both flow providers may return null instead of a flow, and viewerIsSubscribedProvider may return
 * null as well as true or false.
 */
data class YourBots(
    val pagedBotsProvider: () -> Flow<PagingData<BotCellItem>>?,
    val botListSearchResultsProvider: () -> Flow<*>?,
    val botListSearchQueryProvider: () -> String,
    val viewerIsSubscribedProvider: () -> Boolean?,
    val onBotClick: (Any, Any?) -> Unit,
    val onClearClick: () -> Unit,
    val onInputChange: (String) -> Unit,
) : ModalConfig(null, null, false, false, false, PageType.your_bots, 0) {
    // The leading label is taken from a shared string constant.
    override fun toString(): String =
        StringBuilder(ytOVSudfiZC.PZtAxPBxH).append(pagedBotsProvider)
            .append(", botListSearchResultsProvider=").append(botListSearchResultsProvider)
            .append(", botListSearchQueryProvider=").append(botListSearchQueryProvider)
            .append(", viewerIsSubscribedProvider=").append(viewerIsSubscribedProvider)
            .append(", onBotClick=").append(onBotClick)
            .append(", onClearClick=").append(onClearClick)
            .append(", onInputChange=").append(onInputChange)
            .append(")").toString()
}
