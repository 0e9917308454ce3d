/*
 * Stores the arguments of one FolloweeItem call and replays that call when invoked with a
 * Composer, passing the stored changed flags with their lowest bit set. The Int argument is not
 * used.
 */
package com.oblelia.ui.followee.view

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import followee.FolloweeItem

class FolloweeItemContent(
    private val handle: String?,
    private val fullName: String?,
    private val profilePhotoUrl: String?,
    private val changed: Int,
    private val defaultFlag: Int
) : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        FolloweeItem(
            handle = handle,
            fullName = fullName,
            profilePhotoUrl = profilePhotoUrl,
            p1,
            updateChangedFlags(changed or 1),
            defaultFlag
        )
    }

}
