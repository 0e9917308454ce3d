/*
 * Passes its four inputs unchanged to common.SignupMissingInfo. Three are providers, for the
 * missing-info UI state, the flow state and social-login visibility. The fourth, onEvent, is the
 * sink through which SignupEvent values flow back out.
 */
package com.oblelia.ui.login

import androidx.compose.runtime.Composable
import com.oblelia.viewmodel.login.SignupFlowState
import common.SignupMissingInfo

@Composable
private fun SignupMissingInfoComposable(
    signupMissingInfoStateProvider: () -> SignupUiState,
    signupFlowStateProvider: () -> SignupFlowState,
    shouldShowSocialLoginProvider: () -> Boolean,
    onEvent: (SignupEvent) -> Unit
) = SignupMissingInfo(
    signupMissingInfoStateProvider = signupMissingInfoStateProvider,
    signupFlowStateProvider = signupFlowStateProvider,
    shouldShowSocialLoginProvider = shouldShowSocialLoginProvider,
    onEvent = onEvent
)
