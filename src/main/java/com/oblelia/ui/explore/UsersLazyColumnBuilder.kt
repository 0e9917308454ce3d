/*
 * Fills a LazyColumn with the paged user list and then one footer item. On each run it reads the
 * current loading or error state and the item count from usersItems, builds a UserItemsListLambda
 * for the rows and a UsersFooterItemLambda for the footer, and registers them through items and
 * item on the LazyListScope. Both get changed 0 from here and the same dirty mask, which they use
 * only to work out the flags for their own calls.
 */
@file:Suppress("UNCHECKED_CAST")

package com.oblelia.ui.explore

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.paging.compose.LazyPagingItems
import com.oblelia.data.repository.ExploreUsersData
import pagingui.PagingComponents
import app.theme.AppDimens

internal class UsersLazyColumnBuilder(
    private val usersItems: LazyPagingItems<ExploreUsersData>,
    private val lazyListState: LazyListState,
    private val itemVisibleMap: Map<Int, Boolean>,
    private val onUserRender: (Long, Int) -> Unit,
    private val dirty: Int,
    private val onUserImpression: (Any?, Any?, Any?, Any?) -> Unit,
    private val onUserClick: (Long, Int) -> Unit,
    private val onExploreBotEvent: (Any?) -> Unit,
    private val notLoadingOrErrorFooter: (Composer, Int) -> Unit,
) : (LazyListScope) -> Unit {
    /**
     * Read once per builder instance as a plain Float; each row turns it back into dp.
     */
    private val itemSpacing = AppDimens.itemSpacing.value

    override fun invoke(lazyColumn: LazyListScope) {
        // Read when the list is built; rows use it to decide whether the last row still gets a
        // divider.
        val loadingOrError = PagingComponents.isLoadingOrError(usersItems)
        val count = usersItems.itemCount
        val userItems = UserItemsListLambda(
            usersItems = usersItems,
            lazyListState = lazyListState,
            itemVisibleMap = itemVisibleMap,
            onUserRender = onUserRender,
            dirty = dirty,
            onUserImpression = onUserImpression,
            onUserClick = onUserClick,
            onExploreBotEvent = onExploreBotEvent,
            loadingOrError = loadingOrError,
            itemSpacing = itemSpacing,
        )
        // One slot per index from 0 below count, each calling the shared row lambda with the
        // current composer.
        lazyColumn.items(
            count = count,
            itemContent = { index -> userItems(this, index, currentComposer, 0) },
        )
        val footer = UsersFooterItemLambda(
            usersItems = usersItems,
            notLoadingOrErrorFooter = notLoadingOrErrorFooter,
            dirty = dirty,
        )
        // The footer is always added after the rows, even when count is 0.
        lazyColumn.item(
            content = { footer(this, currentComposer, 0) },
        )
    }
}
