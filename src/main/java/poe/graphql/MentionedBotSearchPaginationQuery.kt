/*
 * Defines a paged GraphQL query that searches mentionable entities by text and returns edges of
 * bots along with page info. The first argument sets the page size and after is a cursor, and both
 * may be null. All three inputs decide equality, hashing and toString, so each page request is a
 * distinct operation. Apollo reads name, id and document to send the query, serializeVariables to
 * write the three inputs, and adapter to parse the result into SearchMentionedEntityData.
 */
package poe.graphql

import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import app.graphql.adapter.SearchMentionedEntityConnectionAdapter
import app.graphql.schema.QueryRootType
import app.graphql.selections2.SearchMentionedEntityConnectionV2Selections as MentionedBotSearchPaginationQuerySelections

class MentionedBotSearchPaginationQuery(
  query: String,
  first: Int?,
  after: String?,
) : com.apollographql.apollo3.api.Query<SearchMentionedEntityData> {
  val query: String
  val first: Int?
  val after: String?

  init {
    this.query = query
    this.first = first
    this.after = after
  }

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun rootField(): com.apollographql.apollo3.api.CompiledField =
      com.apollographql.apollo3.api.CompiledField.Builder("data", QueryRootType.type).selections(MentionedBotSearchPaginationQuerySelections.selections).build()

  override fun serializeVariables(
    writer: com.apollographql.apollo3.api.json.JsonWriter,
    customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
  ) {
        // Names match $query, $first and $after. The query goes through the non-null string
        // adapter and the other two through nullable adapters, so absent values are sent as
        // explicit JSON nulls.
        writer.name("query")
        StringAdapter.toJson(writer, customScalarAdapters, query)
        writer.name("first")
        NullableIntAdapter.toJson(writer, customScalarAdapters, first)
        writer.name("after")
        NullableStringAdapter.toJson(writer, customScalarAdapters, after)
  }

  override fun adapter(): com.apollographql.apollo3.api.ObjectAdapter<SearchMentionedEntityData> {
    return com.apollographql.apollo3.api.ObjectAdapter(SearchMentionedEntityConnectionAdapter, false)
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is MentionedBotSearchPaginationQuery) {
      return false
    }
    if (!(query == other.query)) {
      return false
    }
    if (!(first == other.first)) {
      return false
    }
    if (!(after == other.after)) {
      return false
    }
    return true
  }

  override fun hashCode(): Int {
    // A null first or after hashes as 0. Example: query "x", first 10 and after null give (31 *
    // "x".hashCode() + 10) * 31.
    var result = query.hashCode()
    result = 31 * result + first.hashCode()
    result = 31 * result + after.hashCode()
    return result
  }

  override fun toString(): String =
      "MentionedBotSearchPaginationQuery(query=$query, first=$first, after=$after)"

  companion object {
    const val OPERATION_NAME: String =
        "MentionedBotSearchPaginationQuery"

    const val OPERATION_ID: String =
        "c4720af4464fcdf8fad404e19732e923c69619596493e682ed1b6be864d12359"

    /**
     * The response includes endCursor and hasNextPage from PageInfoFragment, and endCursor is the
     * value a caller passes back as after to fetch the next page.
     */
    val OPERATION_DOCUMENT: String =
        "query MentionedBotSearchPaginationQuery(\$query: String!, \$first: Int, \$after: String) { searchMentionedEntityConnectionV2(query: \$query, first: \$first, after: \$after) { __typename id edges { id node { __typename id ...ExploreBotsFragment } } ...PageInfoFragment } }  fragment BotImageInfoFragment on Bot { id botImageInfo { assetTypeToUse localAssetName remoteAssetUrl } }  fragment ExploreBotsFragment on Bot { __typename id botId ...BotImageInfoFragment displayName description translatedBotTags monthlyActiveUsers }  fragment PageInfoFragment on Connection { pageInfo { endCursor hasNextPage } }"
  }
}
