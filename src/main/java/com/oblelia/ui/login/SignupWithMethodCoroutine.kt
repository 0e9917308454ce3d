/*
 * Completes signup for the chosen login method by formatting the birth date from LoginViewModel
 * and sending it through the login repository. Email and Apple use callback-based repository
 * calls. Google awaits a status-and-message pair and forwards it directly to handleSignupResult.
 * Any other method is only logged, and no signup result is reported.
 */
package com.oblelia.ui.login

import auth.LoginMethod
import androidx.work.impl.background.systemjob.mMs.XqHTdwrM
import com.oblelia.data.model.logging.AppLogger
import logging.logEvent

class SignupWithMethodCoroutine(
    private val signupMethod: LoginMethod,
    private val viewModel: LoginViewModel
) {
  suspend operator fun invoke() {
    when (signupMethod) {
      LoginMethod.email -> {
        val formattedBirthdate = viewModel.formatBirthDate()
        val handler = SignupMethodHandler(viewModel, signupMethod)
        // Completion arrives through the SignupMethodHandler callback, not as a return value.
        viewModel.loginRepository.submitLogin(
            birthdate = formattedBirthdate,
            onResult = handler)
      }
      LoginMethod.google -> {
        val formattedBirthdate = viewModel.formatBirthDate()
        val result =
            viewModel.loginRepository.fetchLoginResult(birthDate = formattedBirthdate)
        val status = result.first
        val error = result.second
        viewModel.handleSignupResult(signupMethod, status, error)
      }
      LoginMethod.apple -> {
        val formattedBirthdate = viewModel.formatBirthDate()
        val statusHandler = AppleSignupStatusHandler(viewModel, signupMethod)
        val errorHandler = SignupErrorHandler(viewModel, signupMethod)
        // Status results go to AppleSignupStatusHandler and error strings go to
        // SignupErrorHandler, which reports a null status. Both end in handleSignupResult.
        viewModel.loginRepository.handleSignInResult(
            birthDate = formattedBirthdate,
            onResult = statusHandler,
            onError = errorHandler)
      }
      else -> AppLogger.logEvent("SignupWithBirthdayView", XqHTdwrM.SfpyhieVD + signupMethod)
    }
  }
}
