/*
 * Holds a returned viewer object, and toString labels it DeleteUserMessages.
 */
package poe.graphql

data class DeleteUserMessagesData2(
  val viewer: Viewer3,
) {
  override fun toString(): String = "DeleteUserMessages(viewer=$viewer)"
}
