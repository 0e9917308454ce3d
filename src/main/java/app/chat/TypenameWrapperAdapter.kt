/*
 * Converts a FollowupAction to and from JSON. It handles only its __typename itself and hands the
 * rest to MessageCardAdapter, whose fields share the same JSON object.
 */
package app.chat

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypenameWrapperAdapter : Adapter<FollowupAction> {
    val RESPONSE_KEYS = listOf("__typename")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FollowupAction) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // This is written without a name of its own, so the card's fields are merged into the
        // object after __typename.
        MessageCardAdapter.toJson(writer = writer, customScalarAdapters = customScalarAdapters, value = value.messageFollowupActionFragment)
    }


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FollowupAction {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The spread fragment is read from the same object again
        reader.rewind()
        // After the rewind, MessageCardAdapter starts again at the object's first name. A missing
        // __typename still makes the !! on the next line throw.
        val followupAction = MessageCardAdapter.fromJson(reader, customScalarAdapters)
        return FollowupAction(typename!!, followupAction)
    }
}
