/*
 * Converts a point-limit update into MessagePointLimitUpdatedData, whose single required field is
 * handled by NodeRefAdapter. Both directions wrap that adapter with obj(true), so the nested
 * object is buffered in memory on read. On write, obj(true) also takes care of writers that need
 * buffering, which is why no explicit braces appear here.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import poe.graphql.MessagePointLimitUpdated
import poe.graphql.MessagePointLimitUpdatedData

object PointLimitUpdatedAdapter: Adapter<MessagePointLimitUpdatedData> {
    val RESPONSE_NAMES = listOf("messagePointLimitUpdated")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MessagePointLimitUpdatedData {
        var messagePointLimitUpdated: MessagePointLimitUpdated? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(true) buffers the nested object before NodeRefAdapter reads it.
                0 -> messagePointLimitUpdated = NodeRefAdapter.obj(true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return MessagePointLimitUpdatedData(messagePointLimitUpdated = messagePointLimitUpdated!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MessagePointLimitUpdatedData) {
        writer.name("messagePointLimitUpdated")
        // The buffered wrapper writes the braces itself and, for a writer that is not a
        // MapJsonWriter, builds the object as a map first.
        NodeRefAdapter.obj(true)
            .toJson(writer, customScalarAdapters, value.messagePointLimitUpdated)
    }
}
