package poe.graphql

import com.apollographql.apollo3.api.k0_2

/**
 * Same property name as SendVerificationCodeData but typed SendVerificationCodeResult; instances
 * of the two classes never compare equal.
 */
class SendVerificationCodeResponseData(
    val sendVerificationCode: SendVerificationCodeResult
) : k0_2 {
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
