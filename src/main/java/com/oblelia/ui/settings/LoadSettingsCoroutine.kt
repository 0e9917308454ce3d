/*
 * Clears all data through the account deletion view model's repository, and success, error and
 * completion each report back to that view model.
 */
package com.oblelia.ui.settings

@Suppress("NAME_SHADOWING")
class LoadSettingsCoroutine(private val accountDeletionViewModel: AccountDeletionViewModel) {

    suspend operator fun invoke() {
        accountDeletionViewModel.settingsRepository.clearAllData(
            onSuccess = ShowMessageAction(accountDeletionViewModel),
            onError = ShowStringMessageLambda2(accountDeletionViewModel),
            onDone = ClearDialogFlagLambda(accountDeletionViewModel),
        )
    }
}
