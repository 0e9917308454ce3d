/*
 * Holds the three account action callbacks and the first call's change flags so that the composer
 * can rerun AccountActions later. The Int given to invoke is ignored.
 */
package com.oblelia.ui.settings

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class SettingsActionsRecomposeLambda(
    private val onLogout: () -> Unit,
    private val onLogoutOfAllDevices: () -> Unit,
    private val onDeleteAllChatsSuccess: () -> Unit,
    private val changed: Int
) : (Composer, Int) -> Unit {
    
    // Restarts the account actions with the flags of their first call.
    override operator fun invoke(composer: Composer, unused: Int) {
        // OR-ing in 1 marks the rerun as forced, so it is not skipped.
        AccountActions(
            onLogout,
            onLogoutOfAllDevices,
            onDeleteAllChatsSuccess,
            composer,
            updateChangedFlags(changed or 1)
        )
    }
}
