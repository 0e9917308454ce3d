/*
 * Apollo mutation data that holds the Google sign-up or login outcome, and toString labels it
 * Data.
 */
package poe.graphql

import com.apollographql.apollo3.api.Operation

data class SignupOrLoginWithGoogleData(
    val signupOrLoginWithGoogle: SignupOrLoginWithGoogle,
) : com.apollographql.apollo3.api.Mutation.Data {
    override fun toString(): String = "Data(signupOrLoginWithGoogle=$signupOrLoginWithGoogle)"
}
