/*
 * Holds a query result whose single userWithHandle field may be null, as Query.Data; equality and
 * the printed form use that field, and a null value hashes to 0.
 */
package poe.graphql

import com.apollographql.apollo3.api.Query

class UserWithHandleData2(val userWithHandle: UserWithHandle2?) : Query.Data {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is UserWithHandleData2) {
            return false
        }

        if (userWithHandle != other.userWithHandle) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        return userWithHandle.hashCode()
    }

    override fun toString(): String {
        return "Data(userWithHandle=$userWithHandle)"
    }
}
