package app.chat

import com.apollographql.apollo3.api.a_2
import com.apollographql.apollo3.api.e_2
import com.apollographql.apollo3.api.z_2
import com.google.android.gms.internal.measurement.w4_2
import json.JsonReader
import json.JsonWriter2

/**
 * Reads and writes a MessagePointLimit as one object: typename and id first, then the fields of
 * the point-limit fragment.
 */
object ChatMessageAdapter : a_2<MessagePointLimit> {
    val RESPONSE_NAMES = w4_2.L("__typename", "id")

    override fun a(
        writer: JsonWriter2,
        customScalarAdapters: z_2,
        value: MessagePointLimit
    ) {
        // The keys are written in the same order as RESPONSE_NAMES, and the fragment's fields
        // follow inside the same object.
        writer.name("__typename")
        e_2.a.a(writer, customScalarAdapters, value.typename)
        writer.name("id")
        e_2.a.a(writer, customScalarAdapters, value.id)
        BotMessagePointLimitFragmentAdapter.RESPONSE_NAMES
        BotMessagePointLimitFragmentAdapter.writeBotMessagePointLimitFragment(
            writer,
            customScalarAdapters,
            value.botMessagePointLimitFragment
        )
    }

    override fun b(reader: JsonReader, customScalarAdapters: z_2): MessagePointLimit {
        var typename: String? = null
        var id: String? = null
        while (true) {
            // Results 0 and 1 follow the order of RESPONSE_NAMES. Any other result ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = e_2.a.b(reader, customScalarAdapters) as String
                1 -> id = e_2.a.b(reader, customScalarAdapters) as String
                else -> break
            }
        }
        // The fragment's fields are read from the same object again.
        reader.rewind()
        val botMessagePointLimitFragment =
            BotMessagePointLimitFragmentAdapter.readBotMessagePointLimitFragment(
                reader,
                customScalarAdapters
            )
        // These throw NullPointerException if either key was absent. The fragment has already been
        // read by then.
        typename!!
        id!!
        return MessagePointLimit(typename, id, botMessagePointLimitFragment)
    }
}
