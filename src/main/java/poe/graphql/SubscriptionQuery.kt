/*
 * Apollo query for the viewer's plan subscription, which has no variables. The reply is parsed by
 * ViewerQueryAdapter3. The selections in rootField let the cache store the subscription fields
 * from PoeSubscriptionFragment, such as expiry, active state and plan type. Every instance counts
 * as the same query.
 */
package poe.graphql

import app.graphql.adapter.ViewerQueryAdapter3
import app.graphql.schema.QueryRootType
import app.graphql.selections2.ViewerSubscriptionSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.obj
import com.oblelia.data.paging.names.MessagePointFieldNames
import com.apollographql.apollo3.api.json.JsonWriter

public class SubscriptionQuery : Query<SubscriptionQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Left empty because the query declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> = ViewerQueryAdapter3.obj()

  override fun rootField(): CompiledField {
    val `__root` = CompiledField.Builder(
      name = "data",
      type = QueryRootType.type
    ).selections(ViewerSubscriptionSelections.selections).build()
    return `__root`
  }

  /**
   * With no properties, equality is by class alone, so any two instances are equal and share one
   * hash code. Caches and request deduplication therefore treat them as one query.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == SubscriptionQuery::class

  override fun hashCode(): Int = SubscriptionQuery::class.hashCode()

  public data class Data(
    public val viewer: Viewer8,
  ) : Query.Data

  /**
   * subscription is nullable, so a viewer may have no subscription at all.
   */
  public data class Viewer8(
    public val id: String,
    /**
     * The Poe subscription for the viewer.
     */
    public val subscription: Subscription?,
  )

  public companion object {
    /**
     * Unlike the other operations, the id comes from a shared constant rather than a literal, and
     * it must stay paired with the document below.
     */
    public val OPERATION_ID: String = MessagePointFieldNames.SUBSCRIPTION_QUERY_ID

    /**
     * The minimal JSON graphql document with whitespaces and comments stripped
     */
    public val OPERATION_DOCUMENT: String =
        "query SubscriptionQuery { viewer { id subscription { __typename id ...PoeSubscriptionFragment } } }  fragment PoeSubscriptionFragment on Subscription { id expiresTime isActive isComplimentary isFreeTrial planType purchaseType willCancelAtPeriodEnd }"

    public val OPERATION_NAME: String = "SubscriptionQuery"
  }
}
