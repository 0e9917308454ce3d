/*
 * Callback that launches loadSettings in the view model's scope and closes the dialog.
 */
package com.oblelia.ui.settings

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class ConfirmDeleteAction(
    private val viewModel: AccountViewModel,
    private val openDialog: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        viewModel.viewModelScope.launch { viewModel.loadSettings() }
        // This runs before the launched load finishes, so the dialog closes without waiting.
        openDialog.value = false
    }
}
