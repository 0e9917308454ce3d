/*
 * Converts an object that holds a status and a status message into a MessageRetry and back,
 * matching the status string to ResultStatus by raw value. toJson is declared first and writes the
 * same two fields; the second field's name comes from an imported constant.
 */
package app.graphql.adapter

import app.graphql.schema.ResultStatus
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ka.CUCf.ETulO
import poe.graphql.MessageRetry

object StatusAdapter : Adapter<MessageRetry> {
    /**
     * Index 0 selects status and index 1 selects statusMessage in fromJson, so this order must
     * match the when branches.
     */
    val fieldNames = listOf("status","statusMessage")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MessageRetry) {
        writer.name("status")
        // A status read as UNKNOWN__ is written back as UNKNOWN__'s raw value, not as the original
        // text, which is not kept.
        writer.value(value.status.rawValue)
        writer.name(ETulO.aVFfH)
        StringAdapter.toJson(writer, customScalarAdapters, value.statusMessage)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MessageRetry {
        var status: ResultStatus? = null
        var statusMessage: String? = null
        whileLoop@ while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> {
                    val rawValue = reader.nextString()!!
                    // Unrecognised raw values fall back to UNKNOWN__
                    status = ResultStatus.values().find { it.rawValue == rawValue } ?: ResultStatus.UNKNOWN__
                }
                1 -> statusMessage = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@whileLoop
            }
        }

        // Both fields are required; if either is missing, !! throws NullPointerException.
        return MessageRetry(
                status = status!!,
                statusMessage = statusMessage!!
        )
    }
}
