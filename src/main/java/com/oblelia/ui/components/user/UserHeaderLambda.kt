/*
 * Replays a UserHeader call with the captured modifier, handle, follow flag, full name, profile
 * photo URL and masks whenever it is invoked with a Composer. The Int argument is ignored.
 */
package com.oblelia.ui.components.user

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import composables.UserHeader
import kotlin.jvm.internal.Lambda

internal class UserHeaderLambda(
    private val modifier: Modifier,
    private val handle: String,
    private val viewerIsFollowedBy: Boolean,
    private val fullName: String,
    private val profilePhotoUrl: String,
    private val changed: Int,
    private val defaults: Int
) : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {

    override fun invoke(
        composer: Composer?,
        value: Int
    ) {
        // defaults is forwarded unchanged, so parameters that were defaulted keep their defaults.
        // Only changed is altered, with bit 0 set to force this restarted call.
        UserHeader(
            composer = composer,
            modifier = modifier,
            handle = handle,
            viewerIsFollowedBy = viewerIsFollowedBy,
            fullName = fullName,
            profilePhotoUrl = profilePhotoUrl,
            changed = updateChangedFlags(changed or 1),
            defaults = defaults
        )
    }
}
