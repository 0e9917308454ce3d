/*
 * Response root for setting a chat's message point-price threshold; toString prints the field,
 * then appends a constant held in another class.
 */
package poe.graphql

import androidx.compose.foundation.lazy.staggeredgrid.rPB.mGjXap
import com.apollographql.apollo3.api.Mutation

data class ChatSetMessagePointPriceThresholdData2(
  val chatSetMessagePointPriceThreshold: ChatSetMessagePointPriceThreshold
) : Mutation.Data {
  override fun toString(): String =
    "Data(chatSetMessagePointPriceThreshold=" + chatSetMessagePointPriceThreshold + mGjXap.kOqPBl
}
