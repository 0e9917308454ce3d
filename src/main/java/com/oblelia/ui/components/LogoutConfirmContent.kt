/*
 * Composable function object that holds a confirm-logout callback and passes it to
 * ShowLogoutConfirm on each invoke.
 */
package com.oblelia.ui.components

import androidx.compose.runtime.Composable
import composables.ShowLogoutConfirm

class LogoutConfirmContent(
    private val onConfirmLogout: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ShowLogoutConfirm(onConfirmLogout = onConfirmLogout)
    }
}
