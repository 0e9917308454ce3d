/*
 * Outcome of a Google sign-up or login: a status code and an optional error message.
 */
package poe.graphql

import app.graphql.schema.StatusCode

data class SignupOrLoginWithGoogle(
    val status: StatusCode,
    val errorMessage: String?,
)
