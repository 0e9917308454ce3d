package poe.graphql

import app.graphql.adapter.ChatSetTitleAdapter
import app.graphql.schema.BigIntScalarType
import app.graphql.schema.MutationRootType
import app.graphql.selections2.ChatSetTitleSelections
import com.apollographql.apollo3.api.e_2
import com.apollographql.apollo3.api.l0_2
import com.apollographql.apollo3.api.n0_2
import com.apollographql.apollo3.api.r_2
import com.apollographql.apollo3.api.z_2
import json.JsonWriter2

class SetChatTitleMutation(val title: String, val chatId: Long): l0_2 {
    override fun a(): String {
        return OPERATION_NAME
    }

    override fun b(): r_2 {
        return r_2("data", MutationRootType.type, null, emptyList(), emptyList(), ChatSetTitleSelections.selections)
    }

    override fun c(writer: JsonWriter2, customScalarAdapters: z_2) {
        // These keys must match the $chatId and $title variables in OPERATION_DOCUMENT. chatId is
        // written through the adapter looked up for the BigInt type, and title through e_2.a.
        writer.y0("chatId");
        customScalarAdapters.e(BigIntScalarType.type).a(writer, customScalarAdapters, chatId)
        writer.y0("title");
        e_2.a.a(writer, customScalarAdapters, title)
    }

    override fun d(): n0_2 {
        return n0_2(ChatSetTitleAdapter, false)
    }

    override fun e(): String {
        return OPERATION_ID
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SetChatTitleMutation) return false
        if (chatId != other.chatId) return false
        if (title != other.title) return false
        return true
    }

    override fun f(): String {
        return OPERATION_DOCUMENT
    }

    override fun hashCode(): Int {
        var result = chatId.hashCode()
        result = 31 * result + title.hashCode()
        return result
    }

    override fun toString(): String {
        // This prints the operation name ChatSetTitleMutation, not the class name.
        return "ChatSetTitleMutation(chatId=$chatId, title=$title)"
    }

    companion object {
        val OPERATION_DOCUMENT: String = "mutation ChatSetTitleMutation(\$chatId: BigInt!, \$title: String!) " +
                "{ chatSetTitle(chatId: \$chatId, title: \$title) { chat { id chatId title } status } }"
        val OPERATION_NAME = "ChatSetTitleMutation"
        /**
         * This fixed string is returned by e(). Nothing here derives it from OPERATION_DOCUMENT,
         * so editing the document leaves it unchanged.
         */
        val OPERATION_ID = "ac5925cc61fd29a2c396e95bafc2c0b491f83f9d836b16bb540b09023df89308"
    }
}
