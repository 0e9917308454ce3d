/*
 * Keeps two dialog visibility flags for account deletion and merges them, through
 * SuccessStateFactory, into one dialog state that the view model exposes as its default state.
 */
package com.oblelia.ui.settings

import android.app.Application
import com.oblelia.data.repository.settings.SettingsRepository
import com.oblelia.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow

class AccountDeletionViewModel(
    val application: Application,
    val settingsRepository: SettingsRepository,
) : BaseViewModel() {
    /**
     * Both flags start false; SettingsFunctionRef kinds 4 and 5 clear this flag, and kind 4 also
     * sets errorDialogVisible to true.
     */
    val confirmDialogVisible = MutableStateFlow(false)
    val errorDialogVisible = MutableStateFlow(false)

    val dialogState =
        combineTwoStates(
            confirmDialogVisible,
            errorDialogVisible,
            SuccessStateFactory.INSTANCE,
        )

    override fun defaultState() = dialogState
}
