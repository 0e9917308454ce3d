/*
 * Wraps the ViewerSubscription returned after an Android in-app purchase is recorded; equality and
 * hashing depend only on that viewer.
 */
package poe.graphql

class RecordAndroidInAppPurchase(
    val viewer: ViewerSubscription
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RecordAndroidInAppPurchase) return false
if (viewer != other.viewer) return false
        return true
    }

    override fun hashCode(): Int {
        return viewer.hashCode()
    }

    override fun toString(): String {
        return "RecordAndroidInAppPurchase(viewer=$viewer)"
    }
}
