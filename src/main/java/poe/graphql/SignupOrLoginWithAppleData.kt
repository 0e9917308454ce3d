/*
 * Apollo mutation data holding the single result of signing up or logging in with Apple.
 */
package poe.graphql

import com.apollographql.apollo3.api.Operation

data class SignupOrLoginWithAppleData(
    val signupOrLoginWithApple: SignupOrLoginWithApple,
) : com.apollographql.apollo3.api.Mutation.Data {
    override fun toString(): String =
        "Data(signupOrLoginWithApple=$signupOrLoginWithApple)"
}
