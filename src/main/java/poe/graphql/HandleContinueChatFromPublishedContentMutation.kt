/*
 * Describes the mutation that continues a chat from published content identified by a slug, with
 * an optional reply. It returns the resulting chat's ids and its default bot's id and display
 * name. The runtime writes the two variables through serializeVariables, then decodes the reply
 * with the adapter from adapter().
 */
package poe.graphql

import app.graphql.adapter.HandleContinueChatMutationAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.graphql.schema.MutationRootType
import app.graphql.selections2.HandleContinueChatSelections

/**
 * The nullability of the two properties mirrors the document: the slug is String! and the reply is
 * a nullable String.
 */
data class HandleContinueChatFromPublishedContentMutation(val publishedContentSlug: String, val reply: String?) :
        Mutation<HandleContinueChatData> {
    companion object {
        val OPERATION_ID: String =
                "f7a7ab948a1a2dd7f7550d368e7ab28977b1f825ded891efbb7ded4859987de4"
        val QUERY_DOCUMENT: String =
                "mutation HandleContinueChatFromPublishedContentMutation(\$publishedContentSlug: String!, \$reply: String) { handleContinueChatFromPublishedContent(publishedContentSlug: \$publishedContentSlug, reply: \$reply) { chat { id chatId defaultBotObject { id displayName } } } }"
        val OPERATION_NAME: String = "HandleContinueChatFromPublishedContentMutation"
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = QUERY_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * Parses the mutation response into HandleContinueChatData.
     */
    override fun adapter(): Adapter<HandleContinueChatData> = HandleContinueChatMutationAdapter.obj()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("publishedContentSlug")
        StringAdapter.toJson(writer, customScalarAdapters, publishedContentSlug)
        // The reply key is always written, so a null reply is sent as an explicit JSON null rather
        // than being left out.
        writer.name("reply")
        NullableStringAdapter.toJson(writer, customScalarAdapters, reply)
    }

    /**
     * The mutation root type here matches the mutation keyword in QUERY_DOCUMENT.
     */
    override fun rootField(): CompiledField =
            CompiledField.Builder(name = "data", type = MutationRootType.type)
                    .selections(selections = HandleContinueChatSelections.root)
                    .build()
}
