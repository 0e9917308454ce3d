/*
 * Lazy-list footer for the paged users: unless Compose lets it skip, it shows
 * PagingComponents.PagingFooter for usersItems with notLoadingOrErrorFooter and a retry action
 * that calls usersItems.retry().
 */
package com.oblelia.ui.explore

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.paging.compose.LazyPagingItems
import com.oblelia.data.repository.ExploreUsersData
import pagingui.PagingComponents

internal class UsersFooterItemLambda(
    private val usersItems: LazyPagingItems<ExploreUsersData>,
    private val notLoadingOrErrorFooter: (Composer, Int) -> Unit,
    private val dirty: Int,
) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(item: LazyItemScope, composer: Composer, changed: Int) {
        // UsersLazyColumnBuilder calls this with changed 0, and 0 and 0x51 is 0, not 16, so from
        // there the footer is always composed.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val retry = UsersRetryLambda(usersItems)
        PagingComponents.PagingFooter(
            null,
            usersItems,
            2131820912,
            notLoadingOrErrorFooter,
            retry,
            composer,
            0x1c0 or ((dirty shl 3) and 0x1c00),
            1,
        )
    }
}
