/*
 * Routes a login status and message to a view model chosen by type. Type 0 treats receiver as
 * LoginViewModel2, hides its web view and emits a LoginEvent. Type 1 intercepts
 * recently_verified_email_not_found and otherwise calls onGoogleLogin with the apple method. Any
 * other type calls onGoogleLogin with the google method.
 */
package com.oblelia.ui.login

import auth.LoginMethod
import app.functions.BinaryFunction
import app.graphql.schema.StatusCode
import com.oblelia.viewmodel.BaseViewModel

/**
 * Handler for login state changes based on StatusCode.
 */
class LoginStatusHandler(
    val type: Int,
    private val receiver: BaseViewModel
) : BinaryFunction<StatusCode?, String?, Unit> {
    override fun invoke(p1: StatusCode?, p2: String?) {
        when (type) {
            0 -> {
                // The cast throws if receiver is not the class that matches type. In this branch
                // p1 must be non-null, or the !! throws.
                val viewModel = receiver as LoginViewModel2
                viewModel.setWebViewVisible(false)
                viewModel.emitUiEffect(LoginEvent(p1!!, p2))
            }

            1 -> {
                val viewModel = receiver as PhoneLoginViewModel
                if (p1 == StatusCode.recently_verified_email_not_found) {
                    viewModel.emitUiEffect(
                        RecentlyVerifiedEmailNotFoundEffect
                    )
                } else {
                    viewModel.onGoogleLogin(
                        LoginMethod.apple, p1, p2
                    )
                }
            }

            else -> {
                val viewModel = receiver as PhoneLoginViewModel
                viewModel.onGoogleLogin(
                    LoginMethod.google, p1, p2
                )
            }
        }
    }
}
