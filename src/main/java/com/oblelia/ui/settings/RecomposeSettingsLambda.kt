/*
 * Re-runs subscriptionContent with the captured changed bits, and the incoming Int is ignored.
 */
package com.oblelia.ui.settings

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import common.subscriptionContent

internal class RecomposeSettingsLambda(private val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, i: Int) {
        // ORing in 0x1 sets the lowest bit, so 6 becomes 7.
        subscriptionContent(
            composer,
            updateChangedFlags(changed or 0x1)
        )
    }
}
