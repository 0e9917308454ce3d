/*
 * Converts a recommended bot between Apollo JSON and MessageRecommendedBotsFragment using two
 * passes over one JSON object. fromJson first picks out __typename, id and displayName, then
 * rewinds and hands the same object to BotImageFragmentAdapter for the image info. toJson writes
 * the three names and then lets that adapter append its own fields. The image data therefore sits
 * flat beside these fields rather than under a key of its own.
 */
package app.chat

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object MessageRecommendedBotsAdapter : Adapter<MessageRecommendedBotsFragment> {
    val RESPONSE_NAMES = listOf("__typename", "id", "displayName")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): MessageRecommendedBotsFragment {
        var `__typename`: String? = null
        var id: String? = null
        var displayName: String? = null

        while (true) {
            // Any result outside 0..2 ends this first pass. After the rewind, the image fragment
            // reader sees the whole object again, including keys this loop did not match.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> `__typename` = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> displayName = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment's fields live in the same object, so read it again from the start
        reader.rewind()
        val botImageInfoFragment = BotImageFragmentAdapter.readBotImageFragment(
            reader = reader,
            customScalarAdapters = customScalarAdapters
        )

        // The three own fields are required, so a missing one makes its !! throw
        // NullPointerException.
        return MessageRecommendedBotsFragment(
            `__typename` = `__typename`!!,
            id = id!!,
            displayName = displayName!!,
            botImageInfoFragment = botImageInfoFragment
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MessageRecommendedBotsFragment
    ) {
        // There is no beginObject or endObject here: the caller owns the object, and the image
        // fragment's fields are written into it after these three.
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("displayName")
        StringAdapter.toJson(writer, customScalarAdapters, value.displayName)
        BotImageFragmentAdapter.FIELDS
        BotImageFragmentAdapter.writeBotImageFragment(
            writer = writer,
            customScalarAdapters = customScalarAdapters,
            value = value.botImageInfoFragment
        )
    }
}
