/*
 * Reads and writes the response data of the handleContinueChatForBot operation. fromJson looks
 * only for that one field, decodes its nested object through ChatBotAdapter2 and wraps it in
 * HandleContinueChatForBotData. toJson writes the field back with its braces.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import poe.graphql.HandleContinueChatForBot
import poe.graphql.HandleContinueChatForBotData

object HandleContinueChatForBotAdapter : Adapter<HandleContinueChatForBotData> {
    @JvmField
    val RESPONSE_NAMES = listOf("handleContinueChatForBot")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HandleContinueChatForBotData {
        var handleContinueChatForBot: HandleContinueChatForBot? = null

        // The loop exits on the first result from selectName other than 0, so a repeated
        // handleContinueChatForBot key overwrites the earlier value.
        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> handleContinueChatForBot = ObjectAdapter(
                    ChatBotAdapter2, false
                ).fromJson(reader, customScalarAdapters) as HandleContinueChatForBot?
                else -> break
            }
        }

        // The !! makes the field required; a missing or null object throws NullPointerException
        // here instead of yielding empty data.
        return HandleContinueChatForBotData(handleContinueChatForBot = handleContinueChatForBot!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HandleContinueChatForBotData) {
        value as HandleContinueChatForBotData
        writer.name("handleContinueChatForBot")
        // The braces are written here because ChatBotAdapter2 is called directly, whereas fromJson
        // gets them read by ObjectAdapter.
        writer.beginObject()
        ChatBotAdapter2.toJson(writer, customScalarAdapters, value.handleContinueChatForBot)
        writer.endObject()
    }

}
