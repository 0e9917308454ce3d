/*
 * Carries a signup status code and an error message that may be null.
 */
package poe.graphql

import app.graphql.schema.StatusCode

data class SignupWithVerificationCode(
  val status: StatusCode,
  val errorMessage: String?,
)
