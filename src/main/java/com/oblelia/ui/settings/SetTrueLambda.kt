/*
 * Shows the confirmation dialog by setting its visibility flag to true.
 */
package com.oblelia.ui.settings

class SetTrueLambda(private val viewModel: AccountDeletionViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.confirmDialogVisible.value = true
    }
}
