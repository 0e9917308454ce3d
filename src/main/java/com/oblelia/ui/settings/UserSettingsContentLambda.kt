/*
 * Re-invokes UserSettingsContent with the captured user settings and navigation callback when the
 * composition runs this lambda.
 */
package com.oblelia.ui.settings

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import common.UserSettingsContent

private class UserSettingsContentLambda(
    private val userSettings: SettingsViewerInfo,
    private val onNavigateToAddOrUpdatePhoneNumber: (Boolean) -> Unit,
    private val changed: Int
) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, i: Int) {
        // The arguments are passed by position, and changed gains bit 0x1, so 4 becomes 5.
        UserSettingsContent(
            userSettings, onNavigateToAddOrUpdatePhoneNumber, composer,
            updateChangedFlags(changed or 0x1)
        )
    }

}
