/*
 * Maps the data of the continue-chat mutation, whose single required field
 * "handleContinueChatFromPublishedContent" holds an object that ChatDataAdapter2 decodes. Reading
 * wraps that adapter in ObjectAdapter so the object's braces are consumed around it. Writing emits
 * the same key and adds the braces explicitly around the inner adapter's fields.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import poe.graphql.ContinueChatData
import poe.graphql.ViewerHolder

object HandleContinueChatMutationAdapter : Adapter<ContinueChatData> {
    val RESPONSE_NAMES = listOf("handleContinueChatFromPublishedContent")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContinueChatData {
        var handleContinueChat: ViewerHolder? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The local has a shorter name than the response key. It is handed to the
                // constructor's handleContinueChatFromPublishedContent parameter below.
                0 -> handleContinueChat = ObjectAdapter(ChatDataAdapter2, false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return ContinueChatData(
            handleContinueChatFromPublishedContent = handleContinueChat!!
        )
    }

    /**
     * The output is a single name/value pair whose value is an object, so the caller has to have
     * opened the surrounding object already.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContinueChatData) {
        writer.name("handleContinueChatFromPublishedContent")
        writer.beginObject()
        ChatDataAdapter2.toJson(writer, customScalarAdapters, value.core)
        writer.endObject()
    }
}
