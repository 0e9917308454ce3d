/*
 * Composable that hands phone login rendering to CacheUtils.phoneLoginContent, passing the
 * validation status provider and event callback unchanged.
 */
package com.oblelia.ui.login

import androidx.compose.runtime.Composable
import components.CacheUtils

@Composable
fun PhoneLoginContent(
    phoneValidationStatusProvider: () -> ValidationStatus,
    onLoginEvent: (LoginUiEvent) -> Unit
) {
    CacheUtils.phoneLoginContent(phoneValidationStatusProvider, onLoginEvent)
}
