/*
 * Converts the JSON object of a chat-settings update into a ChatSettingsUpdated value and back,
 * with two required fields: id and the context-optimization flag. fromJson takes the fields in any
 * order into nullable locals and builds the value once selectName stops matching. toJson writes
 * the two name/value pairs without opening or closing an object, so a caller such as ObjectAdapter
 * has to supply the enclosing braces.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import poe.graphql.ChatSettingsUpdated

object ContextSettingsAdapter : Adapter<ChatSettingsUpdated> {
    /**
     * selectName returns a name's position in this list, so the order here must match the 0 and 1
     * branches in fromJson.
     */
    val RESPONSE_NAMES = listOf("id", "isContextOptimizationOn")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChatSettingsUpdated {
        var id: String? = null
        var isContextOptimizationOn: Boolean? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> isContextOptimizationOn = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Both values are required: an object that has "id" but no "isContextOptimizationOn"
        // leaves the flag null, and the !! then throws NullPointerException.
        return ChatSettingsUpdated(
            id = id!!,
            isContextOptimizationOn = isContextOptimizationOn!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ChatSettingsUpdated
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("isContextOptimizationOn")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isContextOptimizationOn)
    }
}
