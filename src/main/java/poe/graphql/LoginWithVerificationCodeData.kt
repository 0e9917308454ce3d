package poe.graphql

import com.apollographql.apollo3.api.k0_2

/**
 * Response data; toString prints the label "Data" rather than this class name.
 */
data class LoginWithVerificationCodeData(
    val loginWithVerificationCode: LoginWithVerificationCode,
) : k0_2 {
    override fun toString(): String = "Data(loginWithVerificationCode=$loginWithVerificationCode)"
}
