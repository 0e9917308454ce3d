/*
 * Holds a viewer id with optional message point info, and toString labels it Viewer.
 */
package poe.graphql

data class ViewerMessagePointInfo2(
  val id: String,
  val messagePointInfo: MessagePointInfo3?
) {
  override fun toString(): String =
    "Viewer(id=$id, messagePointInfo=$messagePointInfo)"
}
