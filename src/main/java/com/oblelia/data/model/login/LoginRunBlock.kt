package com.oblelia.data.model.login

import kotlinx.coroutines.CoroutineScope

/**
 * Asks for a login code for [emailAddress] or [phoneNumber] and gives what the request came to:
 * null when the code was sent, [LoginCancelledResult] when no account has the address or number,
 * or the [LoginError] to show.
 */
class LoginRunBlock(
  private val emailAddress: String?,
  private val phoneNumber: String?,
  private val loginModel: LoginModel,
) {
  suspend fun invoke(scope: CoroutineScope): LoginResult? {
    var result: LoginResult? = null
    LoginByEmailOrPhoneCoroutine(
      emailAddress,
      phoneNumber,
      loginModel,
      onSuccess = { result = null },
      onUserNotFound = { result = LoginCancelledResult },
      onError = { result = LoginError(it) },
    ).run()
    return result
  }
}
