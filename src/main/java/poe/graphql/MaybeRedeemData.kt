/*
 * Apollo mutation data root that holds the maybeRedeemOrRefreshMessagePoints result, and toString
 * labels it Data.
 */
package poe.graphql

import com.apollographql.apollo3.api.Mutation

data class MaybeRedeemData(
  val maybeRedeemOrRefreshMessagePoints: MaybeRedeemOrRefreshMessagePoints
) : Mutation.Data {
  override fun toString(): String =
    "Data(maybeRedeemOrRefreshMessagePoints=$maybeRedeemOrRefreshMessagePoints)"
}
