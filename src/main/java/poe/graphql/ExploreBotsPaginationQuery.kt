/*
 * Describes one page of explored bots as an Apollo query, with the three constructor values
 * becoming the operation variables. rootField and adapter tell the runtime which selections to
 * read and how to parse the reply into ExploreBotsData. The document asks for bot nodes plus
 * pageInfo with endCursor and hasNextPage, so a caller can pass endCursor back as after to get the
 * following page; a null after starts from the beginning.
 */
package poe.graphql

import app.graphql.adapter.ExploreBotsAdapter2
import app.graphql.schema.QueryRootType
import app.graphql.selections2.ExploreBotsConnectionQuery
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import kotlin.text.dE.CraXUfVaozXmRR

data class ExploreBotsPaginationQuery(
  val first: Int,
  val after: String?,
  val categoryName: String?,
) : Query<ExploreBotsData> {
  override fun name(): String = OPERATION_NAME

  override fun rootField(): CompiledField = CompiledField.Builder(
    "data", QueryRootType.type).selections(ExploreBotsConnectionQuery.exploreBotsConnectionSelections).build()

  /**
   * Writes first, then the cursor, then categoryName; first is Int! in the document, so it goes
   * through IntAdapter, while the other two may be written as JSON null.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("first")
    IntAdapter.toJson(writer, customScalarAdapters, first)
    // This key comes from a constant rather than a literal; the server binds variables by name, so
    // it has to equal the document's after variable.
    writer.name(CraXUfVaozXmRR.rkwnQUnNww)
    NullableStringAdapter.toJson(writer, customScalarAdapters, after)
    writer.name("categoryName")
    NullableStringAdapter.toJson(writer, customScalarAdapters, categoryName)
  }

  /**
   * Passing false means the response object is not buffered first, so ExploreBotsAdapter2 reads
   * the fields in stream order.
   */
  override fun adapter(): ObjectAdapter<ExploreBotsData> = ObjectAdapter(ExploreBotsAdapter2, false)

  override fun id(): String = OPERATION_ID

  override fun document(): String = Companion.document()

  override fun toString(): String = "ExploreBotsPaginationQuery(first=$first, after=$after, categoryName=$categoryName)"

  companion object {
    /**
     * Returned by id(), letting the server recognise the operation by this value instead of the
     * full text.
     */
    const val OPERATION_ID: String =
        "8f3cda6814472ead9c53ec42dd2c27d1845d6a250dc85b3a3e46540e55db6fa6"

    private const val OPERATION_NAME: String = "ExploreBotsPaginationQuery"

    /**
     * Includes every fragment the query spreads, since the server can resolve ExploreBotsFragment,
     * BotImageInfoFragment and PageInfoFragment only when their definitions travel with the query.
     */
    fun document(): String =
        "query ExploreBotsPaginationQuery(\$first: Int!, \$after: String, \$categoryName: String) { exploreBotsConnection(first: \$first, after: \$after, categoryName: \$categoryName) { __typename edges { node { __typename id ...ExploreBotsFragment } } ...PageInfoFragment } }  fragment BotImageInfoFragment on Bot { id botImageInfo { assetTypeToUse localAssetName remoteAssetUrl } }  fragment ExploreBotsFragment on Bot { __typename id botId ...BotImageInfoFragment displayName description translatedBotTags monthlyActiveUsers }  fragment PageInfoFragment on Connection { pageInfo { endCursor hasNextPage } }"
  }
}
