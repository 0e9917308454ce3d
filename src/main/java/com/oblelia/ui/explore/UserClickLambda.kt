/*
 * Handles a tap on a user entry: it first passes the uid to the click callback, then reports a
 * UserEntryClickedEvent with the index, uid, name and profile text.
 */
package com.oblelia.ui.explore

import com.oblelia.data.repository.ExploreUsersData

internal class UserClickLambda(
    private val onUserClick: (Long) -> Unit,
    private val exploreUsersData: ExploreUsersData,
    private val onExploreBotEvent: (ExploreEvent) -> Unit,
    private val index: Int,
) : () -> Unit {
    override fun invoke() {
        onUserClick.invoke(exploreUsersData.uid)
        onExploreBotEvent.invoke(
            UserEntryClickedEvent(
                index = index,
                uid = exploreUsersData.uid,
                fullName = exploreUsersData.displayName,
                handle = exploreUsersData.profileText,
            ),
        )
    }
}
