/*
 * Replays a FolloweeList call with the stored followees and click callback when invoked with a
 * Composer, setting the lowest bit of the stored changed flags. The Int argument is unused.
 */
package com.oblelia.ui.followee.view

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.oblelia.ui.followee.Followee
import followee.FolloweeList

class FolloweeListContent(
    private val followees: List<Followee>,
    private val onFolloweeClick: (Long) -> Unit,
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        FolloweeList(followees, onFolloweeClick, p1, updateChangedFlags(changed or 1))
    }
}
