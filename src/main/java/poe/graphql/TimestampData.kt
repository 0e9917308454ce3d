/*
 * Mutation response data wrapping a DeletedChatIdModel. toString prints a label taken from a
 * constant, then the value, then a closing parenthesis.
 */
package poe.graphql

import androidx.compose.foundation.lazy.staggeredgrid.rPB.mGjXap

data class TimestampData(
  val value: DeletedChatIdModel
) : com.apollographql.apollo3.api.Mutation.Data {
  override fun toString(): String =
      StringBuilder(mGjXap.htwDtPSyimSTBSF).append(value).append(")").toString()
}
