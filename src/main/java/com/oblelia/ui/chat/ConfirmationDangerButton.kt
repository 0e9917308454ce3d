/*
 * Renders a small, danger-styled delete button with a trash icon. Tapping it only sets
 * showConfirmationDialog to true, so the tap asks for confirmation instead of removing anything
 * itself.
 */
package com.oblelia.ui.chat

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.oblelia.R
import com.oblelia.ui.pdl.components.PdlButtonSize
import com.oblelia.ui.pdl.components.PdlButtonVariant

internal class ConfirmationDangerButton(
    private val selectedCount: Int,
    private val showConfirmationDialog: MutableState<Boolean>,
) : @Composable () -> Unit {

    @Composable
    override operator fun invoke() {
        PdlRoundedIconButton(
            text = stringResource(R.string.common_apm_delete),
            onClick = { showConfirmationDialog.value = true },
            variant = PdlButtonVariant.DANGER,
            size = PdlButtonSize.SMALL,
            icon = painterResource(R.drawable.ic_trash_24),
            enabled = selectedCount > 0,
        )
    }
}
