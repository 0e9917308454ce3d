/*
 * Builds the GraphQL mutation that deletes one chat by its numeric id. Apollo calls document() and
 * serializeVariables() to form the request, then reads the reply through adapter(), whose result
 * type is TimestampData under the local alias DeleteChatData.
 */
package poe.graphql

import app.graphql.adapter.DeleteChatAdapter
import poe.graphql.TimestampData as DeleteChatData
import app.graphql.schema.BigIntScalarType
import app.graphql.schema.MutationRootType
import app.graphql.selections2.DeleteChatSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class DeleteChatMutation(val chatId: Long) : Mutation<DeleteChatData> {
    companion object {}

    /**
     * ${'$'} puts a literal dollar sign into the raw string, so the sent text reads $chatId.
     */
    override fun document(): String =
        """
        mutation DeleteChatMutation(${'$'}chatId: BigInt!) { deleteChat(chatId: ${'$'}chatId) { deletedChatId } }
        """.trimIndent()

    override fun id(): String = "3244bfe310334313709b759d5258dacf407df8be3ee0aae4775da4777c85ad52"

    override fun name(): String = "DeleteChatMutation"

    override fun rootField(): CompiledField =
        CompiledField.Builder(name = "data", type = MutationRootType.type)
            .selections(selections = DeleteChatSelections.selections)
            .build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("chatId")
        // The Long goes through whatever adapter customScalarAdapters holds for the BigInt scalar,
        // so its JSON form depends on that registration.
        customScalarAdapters.responseAdapterFor<Long>(BigIntScalarType.type).toJson(writer, customScalarAdapters, this.chatId)
    }

    /**
     * obj() wraps the adapter so the reader enters and leaves the response JSON object around it.
     */
    override fun adapter(): Adapter<DeleteChatData> = DeleteChatAdapter.obj()
}
