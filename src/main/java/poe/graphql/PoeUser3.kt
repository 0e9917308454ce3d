/*
 * Value holder for a numeric uid, a string id and an optional profile photo URL, compared and
 * hashed over all three fields.
 */
package poe.graphql

class PoeUser3(
    val uid: Long,
    val id: String,
    val profilePhotoUrl: String?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is PoeUser3) {
            return false
        }

        if (this.id != other.id) {
            return false
        }

        if (this.uid != other.uid) {
            return false
        }

        if (this.profilePhotoUrl != other.profilePhotoUrl) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        // The hash starts from id, not uid, then folds in uid and the photo URL with multiplier
        // 31; a null URL adds 0.
        var r = id.hashCode()
        r *= 31
        r += uid.hashCode()
        r *= 31
        r += profilePhotoUrl.hashCode()
        return r
    }

    override fun toString(): String {
        return "PoeUser(id=$id, uid=$uid, profilePhotoURL=$profilePhotoUrl)"
    }
}
