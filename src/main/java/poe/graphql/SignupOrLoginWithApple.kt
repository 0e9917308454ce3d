/*
 * Pairs a StatusCode with an error message that may be null.
 */
package poe.graphql

import app.graphql.schema.StatusCode

data class SignupOrLoginWithApple(
        val status: StatusCode,
        val errorMessage: String?
)
