/*
 * Converts MessagePointInfo3 to and from JSON. fromJson reads __typename and id, then rewinds so
 * MessagePointsConfigAdapter can read the same object as a fragment; unlike a type-checked spread,
 * this fragment is read for every typename. toJson writes the fragment's fields into the same
 * object right after __typename and id, with no nested object around them.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import app.chat.MessagePointsConfigAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import poe.graphql.MessagePointInfo3

/** Writes or reads [MessagePointInfo3] from json. */
object IdentifiedEntityAdapter: Adapter<MessagePointInfo3> {

    val RESPONSE_NAMES = listOf(
        "__typename",
        "id"
    )
    

    override fun fromJson(
        reader: JsonReader, 
        customScalarAdapters: CustomScalarAdapters,
    ): MessagePointInfo3 {
        var typename: String? = null
        var messageId: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // The JSON id key is stored in the local messageId, which becomes the result's id.
                1 -> messageId = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The scalar loop has already passed the object's fields; rewind returns to the object's
        // start so the fragment adapter sees all of them.
        reader.rewind()
        val messagePointInfoFragment = MessagePointsConfigAdapter.read(reader, customScalarAdapters)
        
        // A missing __typename or id throws at the !!, and this happens only after the fragment
        // has already been read.
        return MessagePointInfo3(
            __typename = typename!!,
            id = messageId!!,
            messagePointInfoFragment = messagePointInfoFragment
        )
    }

    override fun toJson(
        writer: JsonWriter, 
        customScalarAdapters: CustomScalarAdapters, 
        value: MessagePointInfo3,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        MessagePointsConfigAdapter.write(writer, customScalarAdapters, value.messagePointInfoFragment)
    }
}
