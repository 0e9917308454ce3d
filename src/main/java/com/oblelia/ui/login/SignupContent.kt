/*
 * Chooses the form title from whether a signup flow state exists and wires the submit action to a
 * remembered SignupSubmitHandler.
 */
package com.oblelia.ui.login

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.oblelia.viewmodel.login.LoginSignupState2
import com.oblelia.viewmodel.login.LoginUiEvent
import components.SignupFormScaffold

/**
 * Signup form whose title depends on whether a signup flow state is present.
 */
@Composable
fun SignupContent(
    signupFlowStateProvider: () -> LoginSignupState2?,
    onEvent: (LoginUiEvent) -> Unit,
    signupMissingInfoStateProvider: () -> LoginSignupMissingInfoState?,
) {
    // The provider is called on each composition, so the title follows the latest state.
    val isSignupFlow = signupFlowStateProvider() != null
    val titleRes = if (isSignupFlow) 2131820576 else 2131821032
    // Keyed on both inputs, so a new callback or provider replaces the handler.
    val submitSignup = remember(onEvent, signupMissingInfoStateProvider) {
        SignupSubmitHandler(signupMissingInfoStateProvider, onEvent)
    }
    SignupFormScaffold(
        titleRes = titleRes,
        loadingOverlay = false,
        onAction = submitSignup,
    )
}
