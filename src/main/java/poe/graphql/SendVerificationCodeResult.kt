/*
 * Result of a verification code request, made of a LoginResultCode status and an optional error
 * message.
 */
package poe.graphql

import app.graphql.schema.LoginResultCode

data class SendVerificationCodeResult(
  val status: LoginResultCode,
  val errorMessage: String?,
) {
  override fun toString(): String = "SendVerificationCode(status=$status, errorMessage=$errorMessage)"
}
