/*
 * Maps MessagePointInfo2 to and from JSON in two passes over the same object. The first pass picks
 * out __typename and id by name. The reader is then rewound, and MessagePointsConfigAdapter reads
 * the whole object again to build messagePointInfoFragment. Writing mirrors this: the two named
 * keys are written first, and the fragment adapter then adds its own keys to the same object.
 */
package app.graphql.adapter

import app.chat.MessagePointInfoFragment
import app.chat.MessagePointsConfigAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import poe.graphql.MessagePointInfo2

object BotAdapter3 : Adapter<MessagePointInfo2> {

    val responseNames = listOf("__typename", "id")
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MessagePointInfo2) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        // No name is written before this call, so the fragment's keys sit beside __typename and id
        // in one object rather than under a nested key.
        MessagePointsConfigAdapter.write(writer, customScalarAdapters, value.messagePointInfoFragment)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MessagePointInfo2 {
        var typename: String? = null
        var id: String? = null

        var messagePointInfoFragment: MessagePointInfoFragment? = null

        while (true) {
            when (reader.selectName(responseNames)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The fragment reads the same object again from its start
        reader.rewind()
        // This step depends on rewind having returned the reader to the start of the object, for
        // example a reader buffered by obj(true) in a parent adapter. Without the rewind, the
        // fragment adapter would start where the name loop stopped.
        messagePointInfoFragment = MessagePointsConfigAdapter.read(reader, customScalarAdapters)

        // __typename and id must be present or !! throws. The fragment is passed through as read,
        // in its nullable type.
        return MessagePointInfo2(
            __typename = typename!!,

            id = id!!,

            messagePointInfoFragment = messagePointInfoFragment
        )
    }
}
