/*
 * Wraps the signupWithVerificationCode field as the data of a mutation response.
 */
package poe.graphql

import com.apollographql.apollo3.api.Operation

data class SignupWithVerificationCodeData(
    val signupWithVerificationCode: SignupWithVerificationCode,
) : com.apollographql.apollo3.api.Mutation.Data {
    override fun toString() = "Data(signupWithVerificationCode=$signupWithVerificationCode)"
}
