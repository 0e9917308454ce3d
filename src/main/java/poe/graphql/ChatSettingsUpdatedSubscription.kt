package poe.graphql

import com.apollographql.apollo3.api.n0_2
import com.apollographql.apollo3.api.r_2
import com.apollographql.apollo3.api.x0_2
import com.apollographql.apollo3.api.z_2
import json.JsonWriter2
import v6.Ie.vtIa

data class ChatSettingsUpdatedSubscription(val chatId: Long) : x0_2 {
    /**
     * The operation name comes from an external constant instead of a literal like in the sibling
     * operations.
     */
    override fun a(): String = vtIa.mfgRulOrUQuGw
    override fun e(): String = "750d3024d24f975e38f58ba446232d60e0e38e3b9e6a3f04a9418eefe08d0b7a"
    override fun f(): String = OPERATION_DOCUMENT
    override fun d(): n0_2<app.graphql.adapter.ChatSettingsUpdatedAdapter.ChatSettingsUpdatedData> =
        n0_2(app.graphql.adapter.ChatSettingsUpdatedAdapter.ChatSettingsUpdatedData, false)
    override fun c(writer: JsonWriter2, customScalarAdapters: z_2) {
        // Writing the chatId is delegated to a shared writer. It must emit the $chatId variable
        // that the document declares as BigInt!.
        app.graphql.adapter.ChatVariableWriters.writeChatIdPayload(writer, customScalarAdapters, this)
    }
    override fun b(): r_2 =
        r_2("data", app.graphql.schema.SubscriptionRootType.type, null, emptyList(), emptyList(),
            app.graphql.selections2.ChatSettingsUpdatedFields.fields)

    companion object {
        private const val OPERATION_DOCUMENT = "subscription ChatSettingsUpdatedSubscription(\$chatId: BigInt!) { chatSettingsUpdated(chatId: \$chatId) { id isContextOptimizationOn } }"
    }
}
