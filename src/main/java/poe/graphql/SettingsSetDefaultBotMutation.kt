/*
 * Sets the viewer's default bot by numeric id through a GraphQL mutation and reads back a status
 * and the viewer's new default bot. serializeVariables writes the one botId variable, and the
 * adapter from adapter() decodes the reply. rootField() describes the reply for Apollo using
 * SetDefaultBot.rootFields. Instances are equal when their botId is equal.
 */
package poe.graphql

import app.graphql.adapter.SetDefaultBotInputAdapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.schema.BigIntScalarType
import app.graphql.schema.MutationRootType
import app.graphql.selections2.SetDefaultBot

class SettingsSetDefaultBotMutation(
  val botId: Long,
) : Mutation<PoeSetDefaultBotData> {
  override fun name(): String = "SettingsSetDefaultBotMutation"

  override fun id(): String = "85f560af6a776e03a1d08db2f10024d1f016675b6fec810b811eed1c77d80c14"

  /**
   * The document carries both fragment definitions because DefaultBotFragment spreads
   * BotImageInfoFragment, and a GraphQL server only resolves named fragments defined in the same
   * document. Dropping either definition would make the mutation fail validation.
   */
  override fun document(): String = "mutation SettingsSetDefaultBotMutation(\$botId: BigInt!) { poeSetDefaultBot(botId: \$botId) { status viewer { id defaultBot { __typename id ...DefaultBotFragment } } } }  fragment BotImageInfoFragment on Bot { id botImageInfo { assetTypeToUse localAssetName remoteAssetUrl } }  fragment DefaultBotFragment on Bot { __typename id botId displayName ...BotImageInfoFragment }"

  override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = MutationRootType.type)
      .selections(SetDefaultBot.rootFields)
      .build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("botId")
    // botId is a BigInt in the schema, so it goes through the adapter registered for that scalar.
    customScalarAdapters.responseAdapterFor<Long>(BigIntScalarType.type)
        .toJson(writer, customScalarAdapters, this.botId)
  }

  override fun adapter(): ObjectAdapter<PoeSetDefaultBotData> = ObjectAdapter(SetDefaultBotInputAdapter,
      false)

  override fun equals(other: Any?): Boolean {
    if (this === other) return true

    if (other !is SettingsSetDefaultBotMutation) return false

    if (botId != other.botId) return false

    return true
  }

  override fun hashCode(): Int = botId.hashCode()

  override fun toString(): String = "SettingsSetDefaultBotMutation(botId=$botId)"

  companion object
}
