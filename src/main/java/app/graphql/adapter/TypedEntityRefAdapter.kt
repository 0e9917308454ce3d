/*
 * Converts MessagePointInfo to and from JSON. On read, __typename and id are collected in a loop,
 * then the reader is rewound so MessagePointsConfigAdapter can parse the fragment from the same
 * object. Writing mirrors this: it emits the two fields and then lets that adapter append the
 * fragment's fields without opening a new object.
 */
package app.graphql.adapter

import app.chat.MessagePointInfoFragment
import app.chat.MessagePointsConfigAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import poe.graphql.MessagePointInfo

object TypedEntityRefAdapter : Adapter<MessagePointInfo> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MessagePointInfo) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        // inline fields:
        MessagePointsConfigAdapter.write(writer, customScalarAdapters, value.messagePointInfoFragment)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MessagePointInfo {
        var typename: String? = null
        var id: String? = null
        // Left unassigned until after the rewind, because the fragment adapter is the only source
        // of its value.
        var messagePointInfoFragment: MessagePointInfoFragment?
        typeloop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@typeloop
            }
        }
        // the fragment is read from the start of the object again
        reader.rewind()
        // Reading begins again at the object's first field, so the fragment adapter also sees the
        // fields the loop already consumed.
        messagePointInfoFragment = MessagePointsConfigAdapter.read(reader, customScalarAdapters)
        // __typename and id must both have appeared, or their !! throws, while the fragment is
        // stored as read returned it.
        return MessagePointInfo(__typename = typename!!, id = id!!, messagePointInfoFragment = messagePointInfoFragment)
    }
}
