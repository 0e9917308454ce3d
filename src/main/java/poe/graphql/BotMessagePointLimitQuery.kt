/*
 * Defines the Apollo query that fetches a bot by name, with its id and message point limit fields.
 * Apollo calls serializeVariables to send the name, uses name(), id() and document() to identify
 * the operation, and parses the reply into BotData through adapter().
 */
package poe.graphql

import app.graphql.adapter.BotDataAdapter
import app.graphql.schema.QueryRootType
import app.graphql.selections2.BotQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import f4.pOP.oDRWahDEP

data class BotMessagePointLimitQuery(val name: String) : Query<BotData> {

  /**
   * Writes the only variable, and its key must match $name in document().
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, name)
  }

  /**
   * obj() wraps BotDataAdapter so that it reads inside the enclosing JSON object.
   */
  override fun adapter(): Adapter<BotData> =
    BotDataAdapter.obj()

  override fun name(): String = "BotMessagePointLimitQuery"

  override fun id(): String = oDRWahDEP.XNgt

  /**
   * This is the selection tree under the data root, taken from BotQuery, which Apollo's normalized
   * cache walks.
   */
  override fun rootField(): CompiledField =
    CompiledField.Builder("data", QueryRootType.type).selections(BotQuery.rootFields).build()

  override fun document(): String =
    "query BotMessagePointLimitQuery(\$name: String!) { bot(name: \$name) { id messagePointLimit { __typename id ...BotMessagePointLimitFragment } } }  fragment BotMessagePointLimitFragment on MessagePointLimit { id balanceTooltipText displayMessagePointPrice fixedMessageLimit numRemainingMessages remainingMessagesLimitReason shouldShowReminderBanner balanceTooltipType }"

  companion object
}
