/*
 * Retry action for the paging footer; each call asks usersItems to retry failed loads.
 */
package com.oblelia.ui.explore

import androidx.paging.compose.LazyPagingItems
import com.oblelia.data.repository.ExploreUsersData

internal class UsersRetryLambda(
    private val usersItems: LazyPagingItems<ExploreUsersData>,
) : () -> Unit {
    override fun invoke() {
        usersItems.retry()
    }
}
