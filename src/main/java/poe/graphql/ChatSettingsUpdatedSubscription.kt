/*
 * Describes the chat-settings subscription for one chat so Apollo can run it. The chatId given at
 * construction is written as the only variable, the server pushes updates shaped by
 * OPERATION_DOCUMENT, and the returned adapter parses each one into ChatSettingsUpdatedData. Being
 * a data class, two instances for the same chatId are equal.
 */
package poe.graphql

import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Subscription
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import v6.Ie.vtIa

data class ChatSettingsUpdatedSubscription(val chatId: Long) : Subscription<ChatSettingsUpdatedData> {
    override fun name(): String = vtIa.mfgRulOrUQuGw
    override fun id(): String = "750d3024d24f975e38f58ba446232d60e0e38e3b9e6a3f04a9418eefe08d0b7a"
    override fun document(): String = OPERATION_DOCUMENT
    /**
     * The false argument selects Apollo's unbuffered reading of the response.
     */
    override fun adapter(): ObjectAdapter<ChatSettingsUpdatedData> =
        ObjectAdapter(app.graphql.adapter.ChatSettingsUpdatedAdapter, false)
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        app.graphql.adapter.ChatVariableWriters.writeChatIdPayload(writer, customScalarAdapters, this)
    }
    /**
     * This field tree mirrors the document's selection for Apollo's normalized cache, so the two
     * must change together.
     */
    override fun rootField(): CompiledField =
        CompiledField.Builder("data", app.graphql.schema.SubscriptionRootType.type).selections(app.graphql.selections2.ChatSettingsUpdatedFields.fields).build()

    companion object {
        private const val OPERATION_DOCUMENT = "subscription ChatSettingsUpdatedSubscription(\$chatId: BigInt!) { chatSettingsUpdated(chatId: \$chatId) { id isContextOptimizationOn } }"
    }
}
