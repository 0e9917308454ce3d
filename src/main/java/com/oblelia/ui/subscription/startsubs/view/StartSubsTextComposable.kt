/*
 * Holds text and flags for a later StartSubsText call; the flags passed to invoke are ignored, and
 * the held value goes through updateChangedFlags with bit 0 set.
 */
package com.oblelia.ui.subscription.startsubs.view

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import composables.StartSubsText

class StartSubsTextComposable(private val text: String, private val changed: Int): Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, flags: Int) {
        StartSubsText(updateChangedFlags(changed or 1), composer, text)
    }
}
