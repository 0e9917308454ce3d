/*
 * Passes each of its ten parameters by name, unchanged, to common.LoginForm and returns that
 * result, adding no state or layout. Flow state, title, header text, social-login visibility and
 * centering arrive as providers, so LoginForm reads them when it invokes them. The Apple and
 * Google callbacks take two Any? arguments that pass straight through.
 */
package com.oblelia.ui.login

import androidx.compose.runtime.Composable
import com.oblelia.viewmodel.login.SignupFlowState
import common.LoginForm

@Composable
private fun LoginFormComposable(
    signupFlowStateProvider: () -> SignupFlowState,
    titleResIdProvider: () -> Int,
    headerInfoTextResIdProvider: () -> Int,
    form: @Composable () -> Unit,
    switchLoginMethodText: String,
    onSwitchLoginMethod: () -> Unit,
    shouldShowSocialLoginProvider: () -> Boolean,
    onContinueWithApple: (Any?, Any?) -> Unit,
    onGoogleLogin: (Any?, Any?) -> Unit,
    shouldCenterHorizontallyProvider: () -> Boolean
) = LoginForm(
    signupFlowStateProvider = signupFlowStateProvider,
    titleResIdProvider = titleResIdProvider,
    headerInfoTextResIdProvider = headerInfoTextResIdProvider,
    form = form,
    switchLoginMethodText = switchLoginMethodText,
    onSwitchLoginMethod = onSwitchLoginMethod,
    shouldShowSocialLoginProvider = shouldShowSocialLoginProvider,
    onContinueWithApple = onContinueWithApple,
    onGoogleLogin = onGoogleLogin,
    shouldCenterHorizontallyProvider = shouldCenterHorizontallyProvider
)
