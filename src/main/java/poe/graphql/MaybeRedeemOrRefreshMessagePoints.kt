package poe.graphql

/**
 * The maybeRedeemOrRefreshMessagePoints result: the viewer with its refreshed point info and the
 * points redeemed. Read and written by ViewerPointsAdapter.
 */
data class MaybeRedeemOrRefreshMessagePoints(
  val viewer: Viewer12,
  val numRedeemedPoints: Int,
)
