/*
 * Apollo query that calls searchEntityConnection and pages by cursor, returning users and bots
 * mixed in one connection. Each edge's node is read through PoeUserFragment or ExploreBotsFragment
 * depending on its type, each with followerCount, and PageInfoFragment supplies the cursor for the
 * next page. ChatVariableWriters writes the variables, and SearchEntityConnectionAdapter parses
 * the response.
 */
package poe.graphql

import app.graphql.adapter.ChatVariableWriters
import app.graphql.adapter.writeSearchVariables
import app.graphql.adapter.SearchEntityConnectionAdapter
import app.graphql.schema.ExploreSearchType
import app.graphql.schema.QueryRootType
import app.graphql.selections2.SearchEntityQuery
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * first and after may be null, while query and entityType are required, matching the document.
 * Because this is a data class, equal variables give equal queries.
 */
data class SearchBotsPaginationQuery(
    val query: String,
    val first: Int?,
    val after: String?,
    val entityType: ExploreSearchType
) : Query<SearchEntityConnectionData> {
    override fun document(): String = OPERATION_DOCUMENT

    override fun adapter(): ObjectAdapter<SearchEntityConnectionData> = ObjectAdapter(SearchEntityConnectionAdapter, false)

    override fun name(): String = "SearchBotsPaginationQuery"

    override fun id(): String =
        "a1769c704c3332c7aa333e275453508ea5fc84b4f5b4c0ec78fbf54ba763d3c7"

    override fun rootField(): CompiledField = CompiledField.Builder(
        "data", QueryRootType.type).selections(SearchEntityQuery.selections).build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // Delegates writing of all four variables to the shared ChatVariableWriters writer.
        ChatVariableWriters.writeSearchVariables(writer, customScalarAdapters, this)
    }

    companion object {

        /**
         * To page through results, send after as null on the first call. If pageInfo returns
         * endCursor "c1" with hasNextPage true, repeat with after set to "c1", and stop once
         * hasNextPage is false.
         */
        const val OPERATION_DOCUMENT = "query SearchBotsPaginationQuery(\$query: String!, \$first: Int, \$after: String, \$entityType: EntityWithHandleType!) { searchEntityConnection(query: \$query, first: \$first, after: \$after, entityType: \$entityType) { __typename id edges { id node { __typename id ...PoeUserFragment ... on PoeUser { id followerCount } ...ExploreBotsFragment ... on Bot { id followerCount } } } ...PageInfoFragment } }  fragment BotImageInfoFragment on Bot { id botImageInfo { assetTypeToUse localAssetName remoteAssetUrl } }  fragment UserBotFragment on Bot { __typename id displayName description viewerIsFollower botId translatedBotTags monthlyActiveUsers ...BotImageInfoFragment }  fragment PoeUserFragment on PoeUser { id __typename uid bio handle fullName followerCount followeeCount profilePhotoUrl viewerIsUser viewerIsFollowing viewerIsFollowedBy isPoeOnlyUser postCount createdBotCount followeeBotCount createdBotsConnection { id edges { id node { __typename id ...UserBotFragment } } pageInfo { hasNextPage } } }  fragment ExploreBotsFragment on Bot { __typename id botId ...BotImageInfoFragment displayName description translatedBotTags monthlyActiveUsers }  fragment PageInfoFragment on Connection { pageInfo { endCursor hasNextPage } }"
    }
}
