/*
 * Builds the home lazy list. It adds a latest-chat item only when the provider currently returns a
 * chat. It then calls B with the scope, the explore state provider, a wrapper around the caller's
 * scroll flag, the paged categories and the explore and home callbacks.
 */
package com.oblelia.ui.home

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.paging.compose.LazyPagingItems
import com.oblelia.ui.explore.ExploreSuccessState

class HomeLazyColumnContent(
    private val latestChatProvider: () -> LatestChatItem?,
    private val exploreUiStateProvider: () -> ExploreSuccessState?,
    private val lazyCategoryPagingItems: LazyPagingItems<Any>,
    private val onExploreBotsEvent: (Any) -> Unit,
    private val onHomeEvent: (Any) -> Unit,
    private val onChatListEvent: (Any) -> Unit,
    private val dirty: Int,
    private val hasScrolled: MutableState<Boolean>
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        // The provider is read here only to decide whether the item exists. LatestChatSection
        // receives the provider rather than the value, so it reads current data itself.
        if (latestChatProvider.invoke() != null) {
            lazyListScope.item {
                LatestChatSection(latestChatProvider, onHomeEvent, onChatListEvent, dirty)
            }
        }

        // A new wrapper is built on each invoke, but it always wraps the same MutableState owned
        // by the caller.
        val hasScrolledProvider = HasScrolledUpdater(hasScrolled)

        com.google.android.gms.internal.measurement.f5_2.B(
            lazyListScope,
            exploreUiStateProvider,
            hasScrolledProvider,
            lazyCategoryPagingItems,
            onExploreBotsEvent,
            onHomeEvent
        )
    }
}
