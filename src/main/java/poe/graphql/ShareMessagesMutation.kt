/*
 * Shares a set of messages from one chat, with an optional comment, and reads back shareCode and
 * statusMessage. The document declares $chatId as BigInt!, $messageIds as a non-null list of
 * non-null BigInt, and $comment as a nullable String that defaults to null in Kotlin.
 */
package poe.graphql

import app.graphql.adapter.ChatVariableWriters
import app.graphql.adapter.MessagesShareAdapter
import app.graphql.schema.MutationRootType
import app.graphql.selections2.MessagesShareFields
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class ShareMessagesMutation(
    val chatId: Long,
    val messageIds: List<Long>,
    val comment: String? = null,
) : Mutation<MessagesShareData> {
    companion object {}

    override fun document(): String =
        """
        mutation ShareMessagesMutation(${'$'}chatId: BigInt!, ${'$'}messageIds: [BigInt!]!, ${'$'}comment: String) { messagesShare(chatId: ${'$'}chatId, comment: ${'$'}comment, messageIds: ${'$'}messageIds) { shareCode statusMessage } }
        """.trimIndent()

    override fun id(): String = "015a0da4febeae136bbde3697c63ef8c1516e3f5999af4754a44c368a5085ea6"

    override fun name(): String = "ShareMessagesMutation"

    override fun rootField(): CompiledField =
        CompiledField.Builder(
            name = "data",
            type = MutationRootType.type,
        ).selections(selections = MessagesShareFields.fields).build()

    /**
     * Variable writing is delegated to ChatVariableWriters.writeMessageIdsVariables with the whole
     * mutation; the keys it emits must match the names declared in document().
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) = ChatVariableWriters.writeMessageIdsVariables(writer, customScalarAdapters, this)

    override fun adapter(): Adapter<MessagesShareData> = MessagesShareAdapter.Instance.obj()
}
