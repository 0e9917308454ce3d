/*
 * Value holder for a handle, an id and a FolloweeFragment, with equality and hashing over all
 * three fields in that order.
 */
package poe.graphql

import app.chat.FolloweeFragment
import app.strings2.hTiAqi

class Followee2(val handle: String, val id: String, val followeeFragment: FolloweeFragment) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is Followee2) {
            return false
        }

        if (handle != other.handle) {
            return false
        }

        if (id != other.id) {
            return false
        }

        if (followeeFragment != other.followeeFragment) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        // Hash is (handle*31 + id)*31 + fragment over their hash codes, wrapping on Int overflow;
        // component hashes 1, 2 and 3 give 1026.
        var r = handle.hashCode()
        r *= 31
        r += id.hashCode()
        r *= 31
        r += followeeFragment.hashCode()
        return r
    }

    override fun toString(): String {
        // The leading text of the printed form comes from an external constant, and the three
        // fields follow it.
        return "${hTiAqi.QvotqV}$handle, id=$id, followeeFragment=$followeeFragment)"
    }
}
