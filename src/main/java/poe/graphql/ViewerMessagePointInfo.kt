/*
 * Holds a viewer id and its message point info, which is null when absent.
 */
package poe.graphql

data class ViewerMessagePointInfo(
  val id: String,
  val messagePointInfo: MessagePointInfo?,
) {
  override fun toString(): String = "Viewer(id=$id, messagePointInfo=$messagePointInfo)"
}
