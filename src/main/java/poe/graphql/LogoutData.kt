/*
 * Wraps a Logout result as Apollo mutation data. Equality compares the whole logout value, while
 * the hash comes from its viewer alone.
 */
package poe.graphql

import com.apollographql.apollo3.api.Operation

class LogoutData(val logout: Logout): com.apollographql.apollo3.api.Mutation.Data {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LogoutData) return false
        if (logout != other.logout) return false
        return true
    }

    override fun hashCode(): Int {
        return logout.viewer.hashCode()
    }

    override fun toString(): String {
        return "Data(logout=$logout)"
    }
}
