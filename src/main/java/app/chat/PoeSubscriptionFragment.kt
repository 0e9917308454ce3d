package app.chat

import app.graphql.schema.MessageRole
import app.graphql.schema.PurchaseType
import com.apollographql.apollo3.api.Fragment

/**
 * `fragment PoeSubscriptionFragment on Subscription`: the fields `SubscriptionSelections` selects.
 */
data class PoeSubscriptionFragment(
  val id: String,
  val expiresTime: Long?,
  val isActive: Boolean,
  val isComplimentary: Boolean,
  val isFreeTrial: Boolean?,
  val planType: MessageRole?,
  val purchaseType: PurchaseType?,
  val willCancelAtPeriodEnd: Boolean?,
) : Fragment.Data
