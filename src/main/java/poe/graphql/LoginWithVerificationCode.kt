/*
 * Outcome of a verification-code login: a status code and an optional error message.
 */
package poe.graphql

import app.graphql.schema.StatusCode

data class LoginWithVerificationCode(
    val status: StatusCode,
    val errorMessage: String?,
)
