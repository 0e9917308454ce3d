/*
 * Fills a lazy grid with one cell per paged explore-bot item. Each loaded item gets a remembered
 * scroll logger and a click handler, both built from the same bot, position, page type and
 * category, and is handed to g. Cells whose item is still null render nothing. The shared
 * hasScrolled state and the home-screen scroll provider are passed through to every logger.
 */
package com.oblelia.ui.home

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.paging.compose.LazyPagingItems
import com.google.android.gms.internal.measurement.g
import com.oblelia.ui.components.logging.LogSenderViewModel
import com.oblelia.ui.explore.ExploreBotsUiModel
import com.oblelia.ui.patterns.LocalPageType

/**
 * A grid-content lambda object, so it can be passed wherever a LazyGridScope builder is expected.
 */
class BotListGridContent(
    private val botListItems: LazyPagingItems<ExploreBotsUiModel>,
    private val categoryIndex: Int,
    private val logSenderViewModel: LogSenderViewModel,
    private val category: String,
    private val homeScreenHasScrolledProvider: () -> Boolean,
    private val hasScrolled: MutableState<Boolean>,
    private val onExploreBotsEvent: (ExploreBotsEvent) -> Unit
) : LazyGridScope.() -> Unit {
    override fun invoke(lazyGridScope: LazyGridScope) {
        // The item count comes from the paging snapshot, so the cells grow as more pages load.
        lazyGridScope.items(
            count = botListItems.itemCount,
        ) { index ->
            val bot = botListItems[index]
            // Read inside each cell, so every logger and click handler gets the page type in
            // effect where the grid is composed.
            val pageType = LocalPageType.current

            // Paging returns null for placeholders that have not loaded yet, and those cells stay
            // empty.
            bot?.let {
                // Keyed on logSenderViewModel, bot and index, so this cell rebuilds its logger
                // when any of them changes.
                val indexedLambda = remember(logSenderViewModel, bot, index) {
                    ExploreBotsScrollLogger(
                        logSenderViewModel = logSenderViewModel,
                        bot = bot,
                        index = index,
                        pageType = pageType,
                        category = category,
                        categoryIndex = categoryIndex,
                        homeScreenHasScrolledProvider = homeScreenHasScrolledProvider,
                        hasScrolled = hasScrolled
                    )
                }

                // The bot's position in the grid goes only to the logger and the click handler.
                // This call receives the category's index instead.
                g(
                    bot,
                    index = categoryIndex,
                    content = indexedLambda,
                    onClick = ExploreBotClickHandler(
                        logSenderViewModel,
                        bot,
                        index,
                        pageType,
                        category,
                        onExploreBotsEvent
                    )
                )
            }
        }
    }
}
