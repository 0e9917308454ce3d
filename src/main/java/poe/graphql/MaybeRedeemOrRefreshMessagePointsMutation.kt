/*
 * Apollo mutation with no variables that asks the server to redeem or refresh message points. The
 * reply carries the viewer's point info and the number of redeemed points. Because there is no
 * input, every instance describes the same request, so equality and hash depend only on the class.
 * MessagePointsAdapter parses the reply into MaybeRedeemData, using the selections from
 * MaybeRedeemMessagePointsSelections.
 */
package poe.graphql

import app.graphql.adapter.MessagePointsAdapter
import app.graphql.schema.MutationRootType
import app.graphql.selections2.MaybeRedeemMessagePointsSelections
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter

class MaybeRedeemOrRefreshMessagePointsMutation : Mutation<MaybeRedeemData> {
  override fun name(): String = OPERATION_NAME

  override fun rootField(): CompiledField = CompiledField.Builder(
    "data", MutationRootType.type).selections(MaybeRedeemMessagePointsSelections.selections).build()

  /**
   * Left empty because the document declares no variables, so nothing is written into the
   * variables object.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): ObjectAdapter<MaybeRedeemData> = ObjectAdapter(MessagePointsAdapter, false)

  override fun id(): String = OPERATION_ID

  /**
   * Any two instances compare equal, which keeps equals consistent with hashCode below.
   */
  override fun equals(other: Any?): Boolean = other != null && other!!::class == MaybeRedeemOrRefreshMessagePointsMutation::class

  override fun document(): String = Companion.document()

  override fun hashCode(): Int = MaybeRedeemOrRefreshMessagePointsMutation::class.hashCode()

  companion object {
    // Value returned by id() for this operation.
    const val OPERATION_ID: String =
        "d7e941c89ef382cee1e4f2a723c72f205cf4ad5327d4c5051bcfc207fdbafae6"

    private const val OPERATION_NAME: String = "MaybeRedeemOrRefreshMessagePointsMutation"

    // MessagePointInfoFragment is appended so the spread inside messagePointInfo can be resolved.
    fun document(): String =
        "mutation MaybeRedeemOrRefreshMessagePointsMutation { maybeRedeemOrRefreshMessagePoints { viewer { id messagePointInfo { __typename id ...MessagePointInfoFragment } } numRedeemedPoints } }  fragment MessagePointInfoFragment on MessagePointInfo { id dailyMessagePointsAvailable messagePointBalance messagePointResetTime messagePointUsage maxDailyTopUpAmount subscriberBonusGrantResetTime totalMessagePointAllotment allChatDefaultPointPriceThresholdPerMessage warningBannerType warningBannerPercent }"
  }
}
