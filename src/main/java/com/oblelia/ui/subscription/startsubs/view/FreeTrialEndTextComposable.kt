/*
 * Holds the text and flags for a later FreeTrialEndText call; invoke ignores its own flags
 * argument and passes the held value with bit 0 set through updateChangedFlags.
 */
package com.oblelia.ui.subscription.startsubs.view

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import composables.FreeTrialEndText

class FreeTrialEndTextComposable(private val freeTrialEndAt: String, private val changed: Int): Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, flags: Int) {
        FreeTrialEndText(updateChangedFlags(changed or 1), composer, freeTrialEndAt)
    }
}
