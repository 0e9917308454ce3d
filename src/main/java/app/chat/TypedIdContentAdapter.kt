/*
 * Converts a RecommendedBot to and from a response object that carries __typename, id and the
 * fields of a recommended-bots fragment at one level. Decoding reads the two strings, rewinds, and
 * hands the whole object to MessageRecommendedBotsAdapter.fromJson. Encoding writes the strings
 * and then lets MessageRecommendedBotsAdapter.toJson add its fields to the same object.
 */
package app.chat

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypedIdContentAdapter : Adapter<RecommendedBot> {
    val RESPONSE_NAMES = listOf("__typename", "id")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): RecommendedBot {
        var typename: String? = null
        var id: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment is read from the start of the same object
        reader.rewind()
        val messageRecommendedBotsFragment = MessageRecommendedBotsAdapter.fromJson(reader, customScalarAdapters)
        return RecommendedBot(
            typename = typename!!,
            id = id!!,
            messageRecommendedBotsFragment = messageRecommendedBotsFragment
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: RecommendedBot
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        MessageRecommendedBotsAdapter.toJson(writer, customScalarAdapters, value.messageRecommendedBotsFragment)
    }
}
