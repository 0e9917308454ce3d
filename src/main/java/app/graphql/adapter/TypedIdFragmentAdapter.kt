/*
 * Reads a DefaultBot in two passes over one JSON object. The first pass takes __typename and id,
 * and the second, after rewind, hands the object to BotSummaryAdapter for the fragment. toJson
 * writes __typename and id and then lets BotSummaryAdapter.write add the fragment's fields to the
 * same object.
 */
package app.graphql.adapter

import app.chat.BotSummaryAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import poe.graphql.DefaultBot

object TypedIdFragmentAdapter : Adapter<DefaultBot> {
    val RESPONSE_NAMES = listOf("__typename", "id")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DefaultBot) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        // The fragment's fields go into the current object right after id, with no nested key.
        // This mirrors how fromJson reads them from that same object.
        BotSummaryAdapter.write(writer, customScalarAdapters, value.defaultBotFragment)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DefaultBot {
        var __typename: String? = null
        var id: String? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // The fragment reads the same object again from its start
        reader.rewind()
        // Because of the rewind, BotSummaryAdapter.read begins at the object's first name, not
        // where the first loop stopped.
        val defaultBotFragment = BotSummaryAdapter.read(reader, customScalarAdapters)
        // A missing __typename or id makes its !! throw, whatever the fragment read returned.
        return DefaultBot(__typename = __typename!!, id = id!!, defaultBotFragment = defaultBotFragment)
    }

}
