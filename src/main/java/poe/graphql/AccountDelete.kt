/*
 * Holds the result of an account deletion: the updated Viewer2, a BotStatus and a status message.
 * Two results are equal only when all three fields match, and hashCode folds the same three fields
 * with multiplier 31, so equal results always hash alike.
 */
package poe.graphql

import app.graphql.schema.BotStatus

class AccountDelete(
    val viewer: Viewer2,
    val status: BotStatus,
    val statusMessage: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AccountDelete) return false
if (viewer != other.viewer) return false
        if (status != other.status) return false
        if (statusMessage != other.statusMessage) return false
        return true
    }

    override fun hashCode(): Int {
        var result = viewer.hashCode()
        result = 31 * result + status.hashCode()
        result = 31 * result + statusMessage.hashCode()
        return result
    }

    override fun toString(): String {
        return "AccountDelete(viewer=$viewer, status=$status, statusMessage=$statusMessage)"
    }
}
