/*
 * Restart lambda for SettingsScreen: it stores every argument so the screen can be invoked again
 * with the same inputs.
 */
package com.oblelia.ui.settings

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.oblelia.viewmodel.settings.SettingsViewModel as ViewerSettingsViewModel
import common.SettingsScreen

internal class SettingsScreenLambda2(
    private val settingsViewModel: ViewerSettingsViewModel,
    private val onBack: () -> Unit,
    private val onNavigateToAddOrUpdatePhoneNumber: (Boolean) -> Unit,
    private val onNavigateToAddEmail: () -> Unit,
    private val onDeleteAllChatsSuccess: () -> Unit,
    private val onSubscribeClick: () -> Unit,
    private val changed: Int,
    private val default: Int
) : Function2<Composer?, Int, Unit> {
    /**
     * The Int from the caller is ignored. changed gets its lowest bit set, so 2 or 0x1 gives 3,
     * and then passes through updateChangedFlags, while default, the mask of parameters left at
     * their defaults, is passed on unchanged.
     */
    override fun invoke(composer: Composer?, i: Int) {
        SettingsScreen(
            settingsViewModel = settingsViewModel,
            onBack = onBack,
            onNavigateToAddOrUpdatePhoneNumber = onNavigateToAddOrUpdatePhoneNumber,
            onNavigateToAddEmail = onNavigateToAddEmail,
            onDeleteAllChatsSuccess = onDeleteAllChatsSuccess,
            onSubscribeClick = onSubscribeClick,
            composer = composer,
            changed = updateChangedFlags(changed or 0x1),
            default = default
        )
    }

}
