/*
 * Wraps the viewer returned by MarkMultiplayerNuxCompleted, which is also the label toString
 * prints.
 */
package poe.graphql

data class MarkMultiplayerNuxCompletedData2(
  val viewer: Viewer
) {
  override fun toString(): String = "MarkMultiplayerNuxCompleted(viewer=$viewer)"
}
