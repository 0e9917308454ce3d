/*
 * Holds a user's id, numeric uid and optional full name.
 */
package poe.graphql

data class PoeUser7(val id: String, val uid: Long, val fullName: String?) {
    override fun toString(): String = "PoeUser(id=$id, uid=$uid, fullName=$fullName)"
}
