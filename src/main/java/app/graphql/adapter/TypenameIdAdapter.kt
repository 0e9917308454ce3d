/*
 * Builds MessagePointLimitWithId from one JSON object in two passes. The first pass reads the
 * typename and id fields. After a rewind, BotMessagePointLimitFragmentAdapter reads whatever it
 * needs from the same object. toJson writes the two fields, then lets the fragment adapter add its
 * own fields to the same open object; the object's braces are left to the caller.
 */
package app.graphql.adapter

import app.chat.BotMessagePointLimitFragmentAdapter
import poe.graphql.MessagePointLimitWithId
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import text.constants.StringConstants

object TypenameIdAdapter : Adapter<MessagePointLimitWithId> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MessagePointLimitWithId {
        var __typename: kotlin.String? = null
        var id: kotlin.String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The index follows RESPONSE_NAMES; selectName skips fields whose names are not in
                // the list.
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> {
                    break
                }
            }
        }

        // the fragment reads its fields from the same object again
        reader.rewind()
        // Works only if the reader can be rewound, as a map-backed reader from a buffered
        // ObjectAdapter can; the fragment then reads the object again from its first field.
        val botMessagePointLimitFragment = BotMessagePointLimitFragmentAdapter.readBotMessagePointLimitFragment(
            reader, customScalarAdapters
        )

        // !! on __typename and id throws NullPointerException if either field was absent, even
        // though the fragment has already been read.
        return MessagePointLimitWithId(
            __typename = __typename!!,
            id = id!!,
            botMessagePointLimitFragment = botMessagePointLimitFragment
        )
    }

    /**
     * with(value) scopes the body to the value, so __typename, id and botMessagePointLimitFragment
     * below are that value's properties.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MessagePointLimitWithId
    ) = with(value) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, __typename)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, id)

        BotMessagePointLimitFragmentAdapter.writeBotMessagePointLimitFragment(
            writer,
            customScalarAdapters, botMessagePointLimitFragment
        )
    }

    /**
     * Position decides the branch in fromJson: 0 fills __typename, 1 fills id.
     */
    val RESPONSE_NAMES = listOf(
        "__typename",
        StringConstants.responseFieldName,
    )
}
