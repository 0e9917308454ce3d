/*
 * Holds the viewer message point info from the all-chat threshold update.
 */
package poe.graphql

data class SetAllChatDefaultMessagePointPriceThresholdState(
  val viewer: ViewerMessagePointInfo
) {
  override fun toString(): String = "SetAllChatDefaultMessagePointPriceThreshold(viewer=$viewer)"
}
