/*
 * Response data for a query whose botById field may be null.
 */
package poe.graphql

import com.apollographql.apollo3.api.Query

data class BotByIdData(
    val botById: BotById?,
) : Query.Data
