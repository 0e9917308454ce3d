/*
 * Reads and writes a MessagePointLimit2, which pairs the object's __typename with a
 * BotMessagePointLimitFragment taken from the same JSON object. fromJson reads __typename,
 * rewinds, and lets BotMessagePointLimitFragmentAdapter read the whole object again. toJson writes
 * __typename and then the fragment's fields into one object.
 */
package app.chat

import com.apollographql.apollo3.api.StringAdapter
object TypenameFragmentAdapter : com.apollographql.apollo3.api.Adapter<MessagePointLimit2> {
    val fieldNames: List<String> = listOf("__typename")

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: MessagePointLimit2) {
        val messagePointLimit2 = value as MessagePointLimit2
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, messagePointLimit2.typename)
        val responseNames = BotMessagePointLimitFragmentAdapter.RESPONSE_NAMES
        BotMessagePointLimitFragmentAdapter.writeBotMessagePointLimitFragment(writer, customScalarAdapters, messagePointLimit2.botMessagePointLimitFragment)
    }

    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): MessagePointLimit2 {
        var typename: String? = null
        // With only one listed name, selectName gives 0 for __typename. Any other result ends the
        // loop, and a repeated __typename keeps its last value.
        while (reader.selectName(fieldNames) == 0) {
            typename = StringAdapter.fromJson(reader, customScalarAdapters) as String
        }
        // The fragment adapter starts again at the object's first key, so this needs a reader that
        // supports rewind.
        reader.rewind()
        val botMessagePointLimitFragment = BotMessagePointLimitFragmentAdapter.readBotMessagePointLimitFragment(reader, customScalarAdapters)
        // Throws IllegalStateException when the object had no __typename.
        checkNotNull(typename)
        return MessagePointLimit2(typename, botMessagePointLimitFragment)
    }
}
