/*
 * Provides static helpers that read and write ChatMemberBotData. Reading captures __typename
 * first, rewinds the reader and lets BotFragmentAdapter4 reread the same object for the fragment.
 * Writing emits __typename and then the fragment's fields into the same object.
 */
package app.graphql.adapter

import app.chat.BotFragmentAdapter4
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import poe.graphql.ChatMemberBotData

/**
 * The class adds nothing to Adapter<T> itself; callers use the companion functions directly,
 * without an instance.
 */
abstract class TypenameFieldAdapter<T>: Adapter<T> {
    companion object {
        private val FIELD_NAMES = listOf("__typename")

        fun readTypedFragment(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChatMemberBotData {
            var typename: String? = null
            // Only __typename is captured here: selectName skips every other key and returns -1 at
            // the end of the object, which breaks the loop.
            while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    0   -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Resets to the object's start so BotFragmentAdapter4 sees all fields, including the
            // ones just skipped; the reader must support rewinding.
            reader.rewind()

            val chatMemberBotFragment = BotFragmentAdapter4.fromReader(reader, customScalarAdapters)
            // typename!! throws NullPointerException if the object had no __typename.
            return ChatMemberBotData(__typename = typename!!, chatMemberBotFragment = chatMemberBotFragment)
        }

        fun writeTypedFragment(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChatMemberBotData) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            BotFragmentAdapter4.write(writer, customScalarAdapters, value.chatMemberBotFragment)
        }
    }
}
