/*
 * Apollo query that pages through the bots a user follows, found by handle. Each call sends
 * handle, a page size and an optional cursor. The reply's PageInfoFragment supplies endCursor and
 * hasNextPage for the next call. Results are parsed by EntityOfHandleAdapter3 into
 * EntityOfHandleData2, and rootField gives the cache its selection tree.
 */
package poe.graphql

import app.graphql.adapter.EntityOfHandleAdapter3
import poe.graphql.FolloweeBotsConnection as SimpleConnection
import app.graphql.schema.QueryRootType
import app.graphql.selections2.EntityOfHandleSelections2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj

data class PaginatedPoeUserFolloweeBotsQuery(
  val handle: String,
  val first: Int,
  val after: String?,
) : Query<EntityOfHandleData2> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Example: handle "x", first 20, after null writes {"handle":"x","first":20,"after":null} and
   * fetches the first 20 bots. The next page passes the previous endCursor as after.
   */
  override fun serializeVariables(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("handle")
    StringAdapter.toJson(writer, customScalarAdapters, handle)
    writer.name("first")
    IntAdapter.toJson(writer, customScalarAdapters, first)
    // after goes through the nullable adapter because the first page has no cursor, so null is
    // written explicitly rather than dropped.
    writer.name("after")
    NullableStringAdapter.toJson(writer, customScalarAdapters, after)
  }

  override fun adapter(): Adapter<EntityOfHandleData2> =
      EntityOfHandleAdapter3.obj()

  override fun rootField(): CompiledField {
    val `__root` = CompiledField.Builder(
      name = "data",
      type = QueryRootType.type
    ).selections(EntityOfHandleSelections2.__root).build()
    return `__root`
  }

  data class Data(
    val entityOfHandle: EntityOfHandle?,
  ) : Query.Data

  /**
   * The document selects poeUser through "... on PoeUser", so poeUser is null when the handle
   * resolves to another entity type.
   */
  data class EntityOfHandle(
    val __typename: String,
    val poeUser: PoeUser?,
  ) {
    /**
     * followeeBotsConnection uses the alias imported at the top for FolloweeBotsConnection, which
     * holds the edges and page info.
     */
    data class PoeUser(
      val id: String,
      val followeeBotsConnection: SimpleConnection,
    )
  }

  companion object {
    const val OPERATION_ID: String =
        "f74e66ea1c6a66933ca0adc67ccb6561790dc12f73422efab9f841a8f5e1f244"

    /**
     * The minimal JSON graphql document with whitespaces and comments stripped
     */
    const val OPERATION_DOCUMENT: String =
        "query PaginatedPoeUserFolloweeBotsQuery($" + "handle: String!, $" + "first: Int!, $" +
        "after: String) { entityOfHandle(handle: $" + "handle) { __typename ... on PoeUser { id followeeBotsConnection(first: $" +
        "first, after: $" + "after) { __typename id edges { id node { __typename id ...UserBotFragment } } ...PageInfoFragment } } } }  fragment BotImageInfoFragment on Bot { id botImageInfo { assetTypeToUse localAssetName remoteAssetUrl } }  fragment UserBotFragment on Bot { __typename id displayName description viewerIsFollower botId translatedBotTags monthlyActiveUsers ...BotImageInfoFragment }  fragment PageInfoFragment on Connection { pageInfo { endCursor hasNextPage } }"

    const val OPERATION_NAME: String = "PaginatedPoeUserFolloweeBotsQuery"
  }
}
