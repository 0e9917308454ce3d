/*
 * Apollo mutation data that carries the verification-code login outcome, and toString labels it
 * Data instead of the class name.
 */
package poe.graphql

import com.apollographql.apollo3.api.Operation

data class LoginWithVerificationCodeData(
    val loginWithVerificationCode: LoginWithVerificationCode,
) : com.apollographql.apollo3.api.Mutation.Data {
    override fun toString(): String = "Data(loginWithVerificationCode=$loginWithVerificationCode)"
}
