/*
 * Reads and writes SubscriptionData, an object carrying __typename and id plus a fragment parsed
 * from the same JSON object. fromJson makes two passes over one object. The first pass picks out
 * the two named fields. The reader is then rewound so the fragment adapter can read the whole
 * object again. toJson expects the caller to have opened the object already: it writes both
 * fields, then lets the fragment adapter append its own fields to that same object.
 */
package app.graphql.adapter

import app.chat.PoeSubscriptionFragmentAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import poe.graphql.SubscriptionData

object ChatNodeAdapter : Adapter<SubscriptionData> {
    /**
     * The position in this list is the index selectName returns, which the when branches below map
     * to fields.
     */
    val responseNames = listOf("__typename", "id")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubscriptionData {
        var typename: String? = null
        var id: String? = null
        while (true) {
            // A recognised name yields 0 or 1, and any other result ends the loop. A field that
            // never appeared is left null.
            when (reader.selectName(responseNames)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Rewinding returns to the start of the current object, so the fragment sees every field,
        // including the two just consumed. Without it the fragment would start at the end of the
        // object.
        reader.rewind()
        val poeSubscriptionFragment = PoeSubscriptionFragmentAdapter.readFragment(reader, customScalarAdapters)

        // The !! assertions throw NullPointerException when the response lacked __typename or id.
        return SubscriptionData(
            typename = typename!!,
            id = id!!,
            poeSubscriptionFragment = poeSubscriptionFragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubscriptionData) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        PoeSubscriptionFragmentAdapter.writeFragment(writer, customScalarAdapters, value.poeSubscriptionFragment)
    }
}
