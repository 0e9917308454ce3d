/*
 * Holds a user's id and bio, which may be null.
 */
package poe.graphql

data class PoeUser5(
    val id: String,
    val bio: String?,
) {
    override fun toString() = "PoeUser(id=$id, bio=$bio)"
}
