/*
 * Decodes an item object in two passes over the same JSON. The first pass pulls out __typename, id
 * and shouldHide. After a rewind, BotAdapter.read parses the whole object again for its fragment
 * fields, and Bot holds both results. toJson mirrors this: it writes the three scalars and then
 * lets BotAdapter.write add the fragment's fields into the same object.
 */
package app.graphql.adapter

import app.chat.BotAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.google.android.material.floatingactionbutton.cCe.oVtVTufBGmB
import poe.graphql.Bot

object HideableItemAdapter : Adapter<Bot> {
    /**
     * The positions 0, 1 and 2 in this list are what the when branches in fromJson match on.
     */
    val RESPONSE_NAMES = listOf("__typename", "id", "shouldHide")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Bot {
        var typename: String? = null
        var id: String? = null
        var shouldHide: Boolean? = null
        // The label is needed because a bare break inside when would not clearly target the while
        // loop, and break@loop ends the scan at the first non-matching result.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> shouldHide = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Rewind so the fragment adapter reads the same object from the start
        reader.rewind()
        // rewind only works on a reader that can replay the object, such as a buffered one, so
        // callers must hand this adapter such a reader. BotAdapter.read then starts again from the
        // object's first name.
        val botFragment = BotAdapter.read(reader, customScalarAdapters)
        return Bot(
            typename!!,
            id!!,
            shouldHide!!,
            botFragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Bot) {
        val scalarAdapter: Adapter<String> = StringAdapter
        writer.name("__typename")
        scalarAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("id")
        scalarAdapter.toJson(writer, customScalarAdapters, value.id)
        val booleanAdapter: Adapter<Boolean> = BooleanAdapter
        // The key for shouldHide is taken from a constant rather than a literal, and the boolean
        // written next is its value.
        writer.name(oVtVTufBGmB.PuwvJbtpDeYz)
        booleanAdapter.toJson(writer, customScalarAdapters, value.shouldHide)
        // No beginObject is written here, so the fragment's fields sit beside __typename, id and
        // shouldHide in one flat object, matching how fromJson reads them.
        BotAdapter.write(writer, customScalarAdapters, value.botFragment)
    }
}
