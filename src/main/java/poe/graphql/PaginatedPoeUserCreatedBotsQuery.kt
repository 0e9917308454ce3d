/*
 * Defines a GraphQL query that resolves a handle to an entity and, when that entity is a user,
 * fetches one page of the bots the user created plus paging info. Under the cursor-connection
 * pattern, first sets the page size. The next page comes from passing the returned endCursor as
 * after while hasNextPage is true. serializeVariables writes all three variables,
 * EntityOfHandleAdapter2 parses the reply into EntityOfHandleData, and rootField() places
 * EntityOfHandleSelections under the query root type.
 */
package poe.graphql

import app.chat.PageInfoFragment
import app.chat.UserBotFragment
import app.graphql.adapter.EntityOfHandleAdapter2
import app.graphql.schema.QueryRootType
import app.graphql.selections2.EntityOfHandleSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class PaginatedPoeUserCreatedBotsQuery(
    val handle: String,
    val first: Int,
    val after: String?
) : Query<EntityOfHandleData> {

    companion object {
        const val OPERATION_ID: String =
            "5f871f364666ca59db4061597ca8eaffeea8e1c8aeac34c2d9b7db6f2689d668"
        /**
         * entityOfHandle selects fields only inside the user branch, so any other entity type
         * returns just __typename. Bots arrive as edges whose nodes spread UserBotFragment. The
         * connection spreads PageInfoFragment for endCursor and hasNextPage.
         */
        val QUERY_DOCUMENT: String =
            """query PaginatedPoeUserCreatedBotsQuery(${'$'}handle: String!, ${'$'}first: Int!, ${'$'}after: String) { entityOfHandle(handle: ${'$'}handle) { __typename ... on PoeUser { id createdBotsConnection(first: ${'$'}first, after: ${'$'}after) { __typename id edges { id node { __typename id ...UserBotFragment } } ...PageInfoFragment } } } }  fragment BotImageInfoFragment on Bot { id botImageInfo { assetTypeToUse localAssetName remoteAssetUrl } }  fragment UserBotFragment on Bot { __typename id displayName description viewerIsFollower botId translatedBotTags monthlyActiveUsers ...BotImageInfoFragment }  fragment PageInfoFragment on Connection { pageInfo { endCursor hasNextPage } }"""
        val OPERATION_NAME: String = "PaginatedPoeUserCreatedBotsQuery"
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = QUERY_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun adapter(): Adapter<EntityOfHandleData> = EntityOfHandleAdapter2.obj()

    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = QueryRootType.type,
    ).selections(
        selections = EntityOfHandleSelections.selections,
    ).build()

    override fun serializeVariables(
        jsonWriter: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) {
        jsonWriter.name("handle")
        StringAdapter.toJson(jsonWriter, customScalarAdapters, handle)
        // after is written even when null, as an explicit JSON null. For example, first=20 with
        // after=null asks for the first 20 bots, and a later call with after set to the returned
        // endCursor asks for the next 20.
        jsonWriter.name("first")
        IntAdapter.toJson(jsonWriter, customScalarAdapters, first)
        jsonWriter.name("after")
        NullableStringAdapter.toJson(jsonWriter, customScalarAdapters, after)
    }

    data class Data(
        val entityOfHandle: EntityOfHandle?,
    ) : Query.Data

    /**
     * Sealed, so a when over it is exhaustive; OnPoeUser is the implementation declared here for
     * the user branch.
     */
    sealed interface EntityOfHandle {
        val __typename: String
    }

    data class OnPoeUser(
        override val __typename: String,
        val id: String,
        val createdBotsConnection: CreatedBotsConnection,
    ) : EntityOfHandle

    data class CreatedBotsConnection(
        val __typename: String,
        val id: String,
        val edges: List<Edge>,
        val pageInfoFragment: PageInfoFragment,
    )

    data class Edge(
        val id: String,
        val node: Node,
    )

    data class Node(
        val __typename: String,
        val id: String,
        val userBotFragment: UserBotFragment,
    )
}
