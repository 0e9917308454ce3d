/*
 * Subscription record holding typename, id, an optional purchase type and an active flag, plus its
 * fragment.
 */
package poe.graphql

import app.chat.PoeSubscriptionFragment
import app.graphql.schema.PurchaseType

data class Subscription(
  val typename: String,
  val id: String,
  val purchaseType: PurchaseType?,
  val isActive: Boolean = true,
  val poeSubscriptionFragment: PoeSubscriptionFragment,
) {
  override fun toString(): String =
      "Subscription(__typename=$typename, id=$id, purchaseType=$purchaseType, isActive=$isActive, poeSubscriptionFragment=$poeSubscriptionFragment)"
}
