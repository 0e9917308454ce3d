/*
 * Holds a query's nullable bot result; toString labels it Data.
 */
package poe.graphql

import com.apollographql.apollo3.api.Query

data class BotData(val bot: BotInfo?) : Query.Data {
    override fun toString(): String = "Data(bot=$bot)"
}
