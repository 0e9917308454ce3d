/*
 * Reads and writes a ChatListMessageFragment, a chat message with id, text, author nickname and
 * creation time, as fields inside a JSON object the caller has opened. read gathers the four
 * fields in any order and requires all of them, and write emits them in a fixed order. The
 * creation time travels as a Long through the adapter registered for UnixTimeScalarType, so both
 * directions depend on that registration in customScalarAdapters.
 */
package app.chat

import text.constants.QueryStringConstants
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.schema.UnixTimeScalarType

abstract class MessageFragmentAdapter2 : com.apollographql.apollo3.api.Adapter<ChatListMessageFragment> {
    /**
     * Unlike BotFragmentAdapter3, this companion does not extend the class, so callers use read
     * and write by name rather than as an Adapter instance.
     */
    companion object {
        /**
         * The fourth name is taken from QueryStringConstants.FIELD_NAME and fills creationTime,
         * while write emits that value under the literal name creationTime.
         */
        val RESPONSE_NAMES = listOf(
            "id", "text", "authorNickname", QueryStringConstants.FIELD_NAME
        )

        fun read(
            reader: JsonReader,
            customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters
        ): ChatListMessageFragment {
            var id: String? = null
            var text: String? = null
            var authorNickname: String? = null
            var creationTime: Long? = null

            // Keys may come in any order, and a repeated key overwrites the earlier value. Any
            // result other than 0 to 3 ends the loop.
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters) as String?
                    1 -> text = com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters) as String?
                    2 -> authorNickname = com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters) as String?
                    3 -> creationTime = customScalarAdapters.responseAdapterFor<Long>(
                        UnixTimeScalarType.type
                    ).fromJson(reader, customScalarAdapters) as Long?
                    else -> break@loop
                }
            }
            // All four fields are required, so a missing one makes its !! throw
            // NullPointerException.
            return ChatListMessageFragment(
                id = id!!,
                text = text!!,
                authorNickname = authorNickname!!,
                creationTime = creationTime!!
            )
        }

        /**
         * Writes names and values only. The surrounding beginObject and endObject belong to the
         * caller.
         */
        fun write(
            writer: JsonWriter,
            customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
            value: ChatListMessageFragment
        ) {
            writer.name("id")
            com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("text")
            com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.text)
            writer.name("authorNickname")
            com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.authorNickname)
            writer.name("creationTime")
            customScalarAdapters.responseAdapterFor<Long>(
                UnixTimeScalarType.type
            ).toJson(writer, customScalarAdapters, value.creationTime)
        }
    }
}
