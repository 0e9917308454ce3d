/*
 * Reads and writes MentionedBot values made of __typename, id and a mentioned-bot fragment whose
 * fields share the same JSON object. The work sits in the companion object Default. Its fromJson
 * loops over the two named fields, rewinds to the start of the object and passes the reader to
 * BotDetailsFragmentAdapter for the fragment. Its toJson writes the two fields and then the
 * fragment's fields into an already open object.
 */
package app.graphql.adapter

import app.chat.MentionedBotFragmentAdapter as BotDetailsFragmentAdapter
import poe.graphql.MentionedBot
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

abstract class TypedIdCodec : Adapter<MentionedBot> {
    companion object Default {
        /**
         * The when branches depend on this order: index 0 fills typename and index 1 fills id.
         */
        val RESPONSE_NAMES = listOf("__typename", "id")

        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MentionedBot {
            var typename: String? = null
            var id: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // The fragment is read from the same object again
            reader.rewind()
            // The rewind only works if the reader can replay the object, so the caller has to
            // supply a buffered reader.
            val mentionedBotFragment = BotDetailsFragmentAdapter.fromJson(reader, customScalarAdapters)

            // typename and id must both have been seen, or !! throws NullPointerException.
            return MentionedBot(__typename = typename!!, id = id!!, mentionedBotFragment = mentionedBotFragment)
        }

        /**
         * No beginObject or endObject is written here, so the surrounding object comes from the
         * caller, for example an ObjectAdapter.
         */
        fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MentionedBot) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)

            BotDetailsFragmentAdapter.RESPONSE_NAMES
            BotDetailsFragmentAdapter.toJson(writer, customScalarAdapters, value.mentionedBotFragment)
        }
    }
}
