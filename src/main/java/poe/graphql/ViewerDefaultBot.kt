/*
 * Holds a viewer id and its default bot, which may be null.
 */
package poe.graphql

data class ViewerDefaultBot(
  val id: String,
  val defaultBot: DefaultBot?,
) {
  override fun toString(): String = "Viewer(id=$id, defaultBot=$defaultBot)"
}
