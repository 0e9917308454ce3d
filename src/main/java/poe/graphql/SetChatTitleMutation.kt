/*
 * Describes the Apollo mutation that renames one chat. The client writes chatId and title as the
 * variables, sends the document and id from the companion object, and reads the response into
 * DataChatSetTitle through ChatSetTitleAdapter. rootField applies ChatSetTitleSelections under the
 * mutation root type. Two instances are equal only when both the chat and the new title match.
 */
package poe.graphql

import app.graphql.adapter.ChatSetTitleAdapter
import app.graphql.schema.BigIntScalarType
import app.graphql.schema.MutationRootType
import app.graphql.selections2.ChatSetTitleSelections
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Both arguments are non-null, which matches the BigInt! and String! declarations in the document.
 */
class SetChatTitleMutation(val title: String, val chatId: Long): Mutation<DataChatSetTitle> {
    override fun name(): String {
        return OPERATION_NAME
    }

    override fun rootField(): CompiledField {
        return CompiledField.Builder("data", MutationRootType.type).selections(ChatSetTitleSelections.selections).build()
    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // These keys must match the $chatId and $title variables in OPERATION_DOCUMENT. chatId is
        // written through the adapter looked up for the BigInt type, and title through StringAdapter.
        writer.name("chatId");
        customScalarAdapters.responseAdapterFor<Long>(BigIntScalarType.type).toJson(writer, customScalarAdapters, chatId)
        writer.name("title");
        StringAdapter.toJson(writer, customScalarAdapters, title)
    }

    override fun adapter(): ObjectAdapter<DataChatSetTitle> {
        return ObjectAdapter(ChatSetTitleAdapter, false)
    }

    override fun id(): String {
        return OPERATION_ID
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SetChatTitleMutation) return false
        if (chatId != other.chatId) return false
        if (title != other.title) return false
        return true
    }

    override fun document(): String {
        return OPERATION_DOCUMENT
    }

    override fun hashCode(): Int {
        // For example, chatId 5 with title "a" hashes to 31 × 5 + "a".hashCode(), so swapping
        // which chat gets which title changes the hash.
        var result = chatId.hashCode()
        result = 31 * result + title.hashCode()
        return result
    }

    override fun toString(): String {
        return "ChatSetTitleMutation(chatId=$chatId, title=$title)"
    }

    companion object {
        /**
         * The response asks for the renamed chat's id, chatId and title together with a status.
         */
        val OPERATION_DOCUMENT: String = "mutation ChatSetTitleMutation(\$chatId: BigInt!, \$title: String!) " +
                "{ chatSetTitle(chatId: \$chatId, title: \$title) { chat { id chatId title } status } }"
        /**
         * This name, ChatSetTitleMutation, is also what toString prints, not the class name.
         */
        val OPERATION_NAME = "ChatSetTitleMutation"
        val OPERATION_ID = "ac5925cc61fd29a2c396e95bafc2c0b491f83f9d836b16bb540b09023df89308"
    }
}
