/*
 * Mutation response data whose only field is the recordAndroidInAppPurchase result, which in turn
 * carries the ViewerSubscription. Equals and hashCode defer to that field, so two responses with
 * equal viewers compare equal.
 */
package poe.graphql

import com.apollographql.apollo3.api.Operation

class RecordAndroidInAppPurchaseData(
    val recordAndroidInAppPurchase: RecordAndroidInAppPurchase
) : com.apollographql.apollo3.api.Mutation.Data {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RecordAndroidInAppPurchaseData) return false
if (recordAndroidInAppPurchase != other.recordAndroidInAppPurchase) return false
        return true
    }

    override fun hashCode(): Int {
        return recordAndroidInAppPurchase.hashCode()
    }

    override fun toString(): String {
        return "Data(recordAndroidInAppPurchase=$recordAndroidInAppPurchase)"
    }
}
