package poe.graphql

import com.apollographql.apollo3.api.Operation

data class SignupWithVerificationCodeData(
    val signupWithVerificationCode: SignupWithVerificationCode,
) : Operation.Data {
    /**
     * Prints under the name Data, the response root, rather than the class name.
     */
    override fun toString() = "Data(signupWithVerificationCode=$signupWithVerificationCode)"
}
