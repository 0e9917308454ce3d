/*
 * Holds the outcome of sending a verification code: a LoginResultCode status and an optional error
 * message. Equality treats two null messages as equal. hashCode counts a null message as 0, so an
 * instance without a message hashes to 31 * status.hashCode().
 */
package poe.graphql

import app.graphql.schema.LoginResultCode

class SendVerificationCode(
    val status: LoginResultCode,
    val errorMessage: String?
) {
    /** The status and message under the names the login model reads. */
    val code: LoginResultCode get() = status
    val message: String? get() = errorMessage

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SendVerificationCode) return false
if (status != other.status) return false
        if (errorMessage != other.errorMessage) return false
        return true
    }

    override fun hashCode(): Int {
        var result = status.hashCode()
        result = 31 * result + (errorMessage?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SendVerificationCode(status=$status, errorMessage=$errorMessage)"
    }
}
