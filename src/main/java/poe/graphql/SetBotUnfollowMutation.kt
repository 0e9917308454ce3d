/*
 * Apollo mutation that unfollows a bot by its numeric id and reads back a status, the bot's
 * follower fields and the viewer's followee count. Apollo sends the operation using document() or
 * id(). It writes botId through serializeVariables(), then uses adapter() and rootField() to parse
 * the reply into PoeBotUnfollowData.
 */
package poe.graphql

import app.graphql.adapter.UnfollowBotAdapter
import app.graphql.schema.BigIntScalarType
import app.graphql.schema.MutationRootType
import app.graphql.selections2.PoeBotUnfollowSelections
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters

data class SetBotUnfollowMutation(val botId: Long) : com.apollographql.apollo3.api.Mutation<PoeBotUnfollowData> {
    companion object {}
    override fun document(): String =
        "mutation SetBotUnfollowMutation(\$botId: BigInt!) { poeBotUnfollow(botId: \$botId) { status bot { id displayName viewerIsFollower followerCount shouldHide } viewer { id poeUser { id followeeBotCount } } } }"

    override fun id(): String =
        "72a664fc9e8667b7862a1bc16a91a9925d5d32ba91f65fd3d1a0637d43ba69dd"

    override fun name(): String =
        "SetBotUnfollowMutation"

    override fun adapter() = ObjectAdapter(UnfollowBotAdapter, false)

    override fun rootField(): CompiledField = CompiledField.Builder(
        "data", MutationRootType.type).selections(PoeBotUnfollowSelections.botUnfollowSelections).build()

    override fun serializeVariables(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("botId")
        // botId goes through the adapter registered for the BigInt scalar, so that adapter decides
        // how the Long is written to JSON.
        customScalarAdapters.responseAdapterFor<Long>(BigIntScalarType.type).toJson(writer, customScalarAdapters, botId)
    }
}
