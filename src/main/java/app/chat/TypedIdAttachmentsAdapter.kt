/*
 * Converts a MessagePointInfo to and from a response object whose __typename and id sit beside the
 * fields of a points fragment. fromJson makes two passes over one object: it first picks up
 * __typename and id, then rewinds so that MessagePointsConfigAdapter.read can parse the fragment.
 * toJson writes the two strings and then the fragment's fields into the same object.
 */
package app.chat

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypedIdAttachmentsAdapter : Adapter<MessagePointInfo> {
    val RESPONSE_NAMES =  listOf("__typename", "id")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): MessagePointInfo {
        var typename: String? = null
        var id: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment is read from the start of the same object
        reader.rewind()
        val messagePointInfoFragment = MessagePointsConfigAdapter.read(reader, customScalarAdapters)
        return MessagePointInfo(
            __typename = typename!!,
            id = id!!,
            messagePointInfoFragment = messagePointInfoFragment,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MessagePointInfo
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        MessagePointsConfigAdapter.write(writer, customScalarAdapters, value.messagePointInfoFragment)
    }
}
