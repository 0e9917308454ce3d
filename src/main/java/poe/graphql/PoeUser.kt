/*
 * Holds a user's string id together with their numeric uid.
 */
package poe.graphql

data class PoeUser(
    val id: String,
    val uid: Long,
)
