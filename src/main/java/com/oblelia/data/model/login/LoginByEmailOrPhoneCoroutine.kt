/*
 * Requests a login verification code for the given email address or phone number with a GraphQL
 * mutation, then reports the outcome through one of three callbacks. The response code picks the
 * callback: success, a confirmed email or phone user not found, or any other code as an error with
 * the server message or a generic string.
 */
package com.oblelia.data.model.login

import com.oblelia.R
import poe.graphql.SendVerificationCodeForLoginMutation
import app.graphql.schema.LoginResultCode

class LoginByEmailOrPhoneCoroutine(
  private val emailAddress: String?,
  private val phoneNumber: String?,
  private val loginModel: LoginModel,
  private val onSuccess: () -> Unit,
  private val onUserNotFound: () -> Unit,
  private val onError: (errorMessage: String) -> Unit,
) {
  suspend fun run() {
    val result = loginModel.graphQLUtil.mutate(
      SendVerificationCodeForLoginMutation(
        emailAddress = emailAddress,
        phoneNumber = phoneNumber,
      ),
      "LoginModel",
    )

    // getOrThrow below cannot throw, since a failed result was ruled out here.
    if (result.exceptionOrNull() == null) {
      val response = result.getOrThrow().sendVerificationCode
      when (response.code) {
        LoginResultCode.success -> onSuccess.invoke()
        // Both not-found codes go to the same callback, so the caller cannot tell email from
        // phone.
        LoginResultCode.user_with_confirmed_email_not_found,
        LoginResultCode.user_with_confirmed_phone_number_not_found,
        -> onUserNotFound.invoke()

        else -> onError.invoke(
          response.message ?: loginModel.context.getString(R.string.unexpected_error),
        )
      }
    } else {
      // A failed request drops the exception's details and reports only the generic string.
      onError.invoke(loginModel.context.getString(R.string.unexpected_error))
    }
  }
}
