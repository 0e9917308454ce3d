/*
 * Composable lambda that draws LogoutButtonWithConfirmation with the stored button, dialog and
 * click callbacks. It ignores the flags it receives and passes the stored changed flags with the
 * lowest bit set.
 */
package com.oblelia.ui.components

import androidx.compose.runtime.Composer
import composables.LogoutButtonWithConfirmation

class LogoutButtonComposable(
    private val logoutButton: (() -> Unit, Composer, Int) -> Unit,
    private val confirmationDialog: (() -> Unit, () -> Unit, Composer, Int) -> Unit,
    private val onClick: () -> Unit,
    private val changed: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, ignoredFlags: Int) {
        LogoutButtonWithConfirmation(
            logoutButton,
            confirmationDialog,
            onClick,
            composer,
            changed or 1,
        )
    }
}
