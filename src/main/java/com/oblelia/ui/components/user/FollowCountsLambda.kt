package com.oblelia.ui.components.user

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import composables.FollowCounts
import app.functions.BinaryFunction
import functions.NullaryFunction
import kotlin.jvm.internal.Lambda

/**
 * Captures both counts and both click callbacks so FollowCounts can be recomposed with the same
 * inputs.
 */
internal class FollowCountsLambda(private val followerCount: Long, private val followeeCount: Long, private val onFollowersCountsClick: NullaryFunction<Unit>, private val onFolloweesCountsClick: NullaryFunction<Unit>, private val changed: Int) : Lambda<Unit>(2), BinaryFunction<Composer?, Int, Unit> {

    override fun invoke(
        composer: Composer?,
        value: Int
    ) {
        // Bit 0 forces the call; the Int argument is never read.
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
