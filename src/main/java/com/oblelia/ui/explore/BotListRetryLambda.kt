/*
 * Asks the paged bot list to retry its failed load when invoked.
 */
package com.oblelia.ui.explore

import androidx.paging.compose.LazyPagingItems

internal class BotListRetryLambda(
    private val botListItems: LazyPagingItems<out ExploreBotsUiModel>,
) : () -> Unit {
    override fun invoke() {
        botListItems.retry()
    }
}
