/*
 * Holds a viewer id and an optional user, and toString labels it Viewer.
 */
package poe.graphql

data class PoeUserViewer(
  val id: String,
  val poeUser: app.graphql.User5?,
) {
  override fun toString(): String = "Viewer(id=$id, poeUser=$poeUser)"
}
