/*
 * Re-runs UserBio with the captured bio text and changed mask whenever it is invoked with a
 * Composer, and ignores the Int argument.
 */
package com.oblelia.ui.components.user

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import composables.UserBio
import kotlin.jvm.internal.Lambda

internal class UserBioLambda(private val bio: String, private val changed: Int) : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {

    override fun invoke(
        composer: Composer?,
        value: Int
    ) {
        // ORing bit 0 into changed forces the restart.
        UserBio(
            bio = bio,
            composer = composer,
            changed = updateChangedFlags(changed or 1)
        )
    }
}
