package poe.graphql

import com.apollographql.apollo3.api.Operation

/**
 * Mutation response data wrapping one SendVerificationCode result. Equality and hashing pass
 * straight through to it, and toString prints it inside Data(...).
 */
class SendVerificationCodeData(
    val sendVerificationCode: SendVerificationCode
) : com.apollographql.apollo3.api.Mutation.Data {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SendVerificationCodeData) return false
if (sendVerificationCode != other.sendVerificationCode) return false
        return true
    }

    override fun hashCode(): Int {
        return sendVerificationCode.hashCode()
    }

    override fun toString(): String {
        return "Data(sendVerificationCode=$sendVerificationCode)"
    }
}
