/*
 * Replays FollowCounts with the captured follower and followee counts, their two click callbacks
 * and the changed mask whenever it is invoked with a Composer. The Int argument is ignored.
 */
package com.oblelia.ui.components.user

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import composables.FollowCounts
import kotlin.jvm.internal.Lambda

internal class FollowCountsLambda(private val followerCount: Long, private val followeeCount: Long, private val onFollowersCountsClick: Function0<Unit>, private val onFolloweesCountsClick: Function0<Unit>, private val changed: Int) : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {

    override fun invoke(
        composer: Composer?,
        value: Int
    ) {
        // The callbacks are the captured instances. ORing bit 0 into changed forces this call.
        FollowCounts(
            followerCount = followerCount,
            followeeCount = followeeCount,
            onFollowersCountsClick = onFollowersCountsClick,
            onFolloweesCountsClick = onFolloweesCountsClick,
            composer = composer,
            changed = updateChangedFlags(changed or 1)
        )
    }
}
