/*
 * Hides the account deletion error dialog by setting its visibility flag to false.
 */
package com.oblelia.ui.settings

internal class ClearDialogFlagLambda(
    private val viewModel: AccountDeletionViewModel
) : () -> Unit {
    
    override fun invoke() {
        viewModel.errorDialogVisible.value = false
    }
}
