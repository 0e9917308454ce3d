/*
 * Holds a viewer together with a count of redeemed points, compared field by field.
 * numRedeemedPoints enters the hash as its own value, so a viewer hash of 10 with 5 points gives
 * 31 × 10 + 5 = 315.
 */
package poe.graphql

class MaybeRedeemOrRefreshMessagePointsData(val viewer: Viewer12, val numRedeemedPoints: Int) {
   override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is MaybeRedeemOrRefreshMessagePointsData) return false
      if (viewer != other.viewer) return false
      if (numRedeemedPoints != other.numRedeemedPoints) return false
      return true
   }

   override fun hashCode(): Int {
      var result = viewer.hashCode()
      result = 31 * result + numRedeemedPoints
      return result
   }

   override fun toString(): String {
      return "MaybeRedeemOrRefreshMessagePoints(viewer=$viewer, numRedeemedPoints=$numRedeemedPoints)"
   }
}
