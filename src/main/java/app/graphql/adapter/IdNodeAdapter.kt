/*
 * Decodes an object carrying __typename, id and the fields of a message-point fragment into
 * MessagePointInfo4. fromJson reads the object twice: first the loop picks up the two plain
 * fields, then, after a rewind, MessagePointsConfigAdapter reads the fragment. toJson writes the
 * two fields and then lets the fragment adapter append its own fields to the same object.
 */
package app.graphql.adapter

import app.chat.MessagePointsConfigAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import poe.graphql.MessagePointInfo4

object IdNodeAdapter : Adapter<MessagePointInfo4> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MessagePointInfo4 {
        var __typename: String? = null
        // Both are required, so a missing key leaves null here and the !! in the constructor call
        // throws.
        var id: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The fragment adapter reads the same object again from its start.
        reader.rewind()
        val messagePointInfoFragment = MessagePointsConfigAdapter.read(reader, customScalarAdapters)

        return MessagePointInfo4(
            __typename = __typename!!,
            id = id!!,
            messagePointInfoFragment = messagePointInfoFragment,
            )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MessagePointInfo4) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        // No braces are written around the fragment, so its fields sit flat beside __typename and
        // id in one object.
        MessagePointsConfigAdapter.write(writer, customScalarAdapters, value.messagePointInfoFragment)
    }

    val RESPONSE_NAMES = listOf("__typename", "id")
}
