package poe.graphql

import com.apollographql.apollo3.api.Operation

/**
 * Wraps a SendVerificationCodeResult as response data. It implements plain Operation.Data rather
 * than Mutation.Data, so it is not tied to one operation kind, and equality and hashing pass
 * through to the result.
 */
class SendVerificationCodeResponseData(
    val sendVerificationCode: SendVerificationCodeResult
) : Operation.Data {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SendVerificationCodeResponseData) return false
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
