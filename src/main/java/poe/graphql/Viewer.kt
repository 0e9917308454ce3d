/*
 * Holds the viewer id, a hasCompletedMultiplayerNux flag and an optional PoeUser.
 */
package poe.graphql

data class Viewer(
    val id: String,
    val hasCompletedMultiplayerNux: Boolean,
    val poeUser: PoeUser?,
)
