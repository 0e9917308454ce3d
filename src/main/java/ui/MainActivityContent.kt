package ui

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.oblelia.R
import com.oblelia.ui.components.modals.UpdateEncouragedModal
import com.oblelia.ui.mainactivity.MainActivityUiState

/**
 * Shows the modal the main activity's state holds. The view model sets only the update-encouraged
 * modal; closing it goes to onModalDismissed, which stores when it was dismissed.
 */
@Composable
fun MainActivityContent(
    mainActivityUiState: () -> MainActivityUiState,
    onModalDismissed: () -> Unit,
) {
    val modal = mainActivityUiState().modalUiState.modalState.value
    if (modal is UpdateEncouragedModal) {
        AlertDialog(
            onDismissRequest = onModalDismissed,
            confirmButton = {
                TextButton(onClick = onModalDismissed) { Text(stringResource(R.string.update_btn)) }
            },
        )
    }
}
