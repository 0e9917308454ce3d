/*
 * Holds a viewer's id and an optional Poe user, and toString prints it as Viewer.
 */
package poe.graphql

data class Viewer4(
    val id: String,
    val poeUser: PoeUser3?,
) {
    override fun toString(): String = "Viewer(id=$id, poeUser=$poeUser)"
}
