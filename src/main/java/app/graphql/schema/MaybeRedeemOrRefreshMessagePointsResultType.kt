package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Object type returned by the maybeRedeemOrRefreshMessagePoints mutation.
 */
object MaybeRedeemOrRefreshMessagePointsResultType {
    @JvmField
    val type: ObjectType = ObjectType.Builder("MaybeRedeemOrRefreshMessagePointsResult").build()
}
