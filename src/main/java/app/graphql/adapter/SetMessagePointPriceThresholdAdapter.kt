/*
 * Reads and writes the response data of the chatSetMessagePointPriceThreshold mutation. The
 * imports swap the two class names: ChatSetMessagePointPriceThresholdData in this file means the
 * Data2 class of poe.graphql and is the outer result, while ChatSetMessagePointPriceThresholdData2
 * is the nested object read and written by ChatWrapperAdapter2. fromJson requires that nested
 * object, and toJson puts it between braces it writes itself.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import poe.graphql.ChatSetMessagePointPriceThresholdData2 as ChatSetMessagePointPriceThresholdData
import poe.graphql.ChatSetMessagePointPriceThresholdData as ChatSetMessagePointPriceThresholdData2

object SetMessagePointPriceThresholdAdapter : Adapter<ChatSetMessagePointPriceThresholdData> {
    @JvmField
    val RESPONSE_NAMES = listOf("chatSetMessagePointPriceThreshold")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChatSetMessagePointPriceThresholdData {
        // This local type is the aliased name, the class imported as
        // ChatSetMessagePointPriceThresholdData without the 2.
        var chatSetMessagePointPriceThreshold: ChatSetMessagePointPriceThresholdData2? = null

        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> chatSetMessagePointPriceThreshold = ObjectAdapter(
                    ChatWrapperAdapter2, false
                ).fromJson(reader, customScalarAdapters) as ChatSetMessagePointPriceThresholdData2?
                else -> break
            }
        }

        // The !! throws NullPointerException if the field was missing or null, so the outer data
        // never holds a null threshold result.
        return ChatSetMessagePointPriceThresholdData(chatSetMessagePointPriceThreshold = chatSetMessagePointPriceThreshold!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChatSetMessagePointPriceThresholdData) {
        value as ChatSetMessagePointPriceThresholdData
        writer.name("chatSetMessagePointPriceThreshold")
        // ChatWrapperAdapter2 is called directly, so the braces that ObjectAdapter reads in
        // fromJson are written explicitly here.
        writer.beginObject()
        ChatWrapperAdapter2.toJson(writer, customScalarAdapters, value.chatSetMessagePointPriceThreshold)
        writer.endObject()
    }

}
