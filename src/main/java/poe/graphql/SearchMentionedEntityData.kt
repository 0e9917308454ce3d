/*
 * Query response data holding a non-null searchMentionedEntityConnectionV2 connection.
 */
package poe.graphql

import com.apollographql.apollo3.api.Query

data class SearchMentionedEntityData(
    val searchMentionedEntityConnectionV2: SearchMentionedEntityConnectionV2,
) : Query.Data
