/*
 * Converts a chat-member JSON object to ChatMemberNode and back, combining three directly selected
 * fields with a message fragment read from the same object. Reading takes two passes: first the
 * named fields, then, after a rewind, the whole object again through MessageFragmentAdapter.
 * Writing emits the named fields and then lets the fragment adapter append its own fields into the
 * same open object.
 */
package app.graphql.adapter

import app.chat.MessageFragmentAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import poe.graphql.BotSummary2
import poe.graphql.ChatMemberNode

object BotIdentityAdapter : Adapter<ChatMemberNode> {

    /**
     * selectName returns a position in this list, so the when branches below depend on this exact
     * order.
     */
    private val RESPONSE_NAMES = listOf(
        "__typename",
        "id",
        "bot",
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): ChatMemberNode {
        var typename: String? = null
        var id: String? = null
        var bot: BotSummary2? = null
        // Fields may arrive in any order; any index outside 0..2 ends the pass.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> bot = IdDisplayNameAdapter4.obj()
                    .nullable()
                    .fromJson(reader, customScalarAdapters)

                else -> break
            }
        }
        // Rewind so the fragment adapter reads the same object from the start.
        reader.rewind()
        // The rewind works only on a buffered reader, so callers must reach this adapter through a
        // buffered obj(true).
        val messageFragment = MessageFragmentAdapter.fromJson(reader, customScalarAdapters)
        // typename and id are required, and !! throws NullPointerException if either was absent;
        // bot may stay null.
        return ChatMemberNode(typename!!, id!!, bot, messageFragment)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ChatMemberNode
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typeName)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("bot")
        IdDisplayNameAdapter4.obj()
            .nullable()
            .toJson(writer, customScalarAdapters, value.bot)
        MessageFragmentAdapter.toJson(writer, customScalarAdapters, value.messageFragment)
    }
}
