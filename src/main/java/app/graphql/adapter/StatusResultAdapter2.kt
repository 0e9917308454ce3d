/*
 * Decodes the result of a primary phone number update: a status enum, an optional error message
 * and a viewer object read by IdPhoneNumberAdapter. It writes them back in the same three fields.
 * Reading accepts the fields in any order, while writing always emits status, errorMessage and
 * viewer in that order.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.schema.PhoneNumberStatus
import poe.graphql.UpdatePrimaryPhoneNumber
import poe.graphql.ViewerContactDetails
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.ObjectAdapter

object StatusResultAdapter2 : Adapter<UpdatePrimaryPhoneNumber> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdatePrimaryPhoneNumber {
        var status: PhoneNumberStatus? = null
        var errorMessage: String? = null
        var viewer: ViewerContactDetails? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> {
                    // The raw string is compared with each PhoneNumberStatus rawValue, and a
                    // string that matches none becomes UNKNOWN__ instead of failing the parse.
                    val rawValue = reader.nextString()!!
                    status = PhoneNumberStatus.values()
                        .find { it.rawValue == rawValue }
                    ?: PhoneNumberStatus.UNKNOWN__
                }
                1 -> {
                    // errorMessage may be absent or JSON null, and in both cases it stays null.
                    errorMessage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                }
                2 -> {
                    // The viewer object is streamed without buffering, with IdPhoneNumberAdapter
                    // reading between the object boundaries.
                    viewer = ObjectAdapter(IdPhoneNumberAdapter, false).fromJson(reader, customScalarAdapters)
                }
                else -> break
            }
        }
        // status and viewer are required, and either one missing throws at its !!.
        return UpdatePrimaryPhoneNumber(
            status = status!!,
            errorMessage = errorMessage,
            viewer = viewer!!,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdatePrimaryPhoneNumber) {
        writer.name(name = "status")
        // The enum is written back as its rawValue string, the same form the read side matches on.
        writer.value(value.status.rawValue)
        writer.name(name = "errorMessage")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.errorMessage)
        writer.name(name = "viewer")
        writer.beginObject()
        IdPhoneNumberAdapter.toJson(writer, customScalarAdapters, value.viewer)
        writer.endObject()
    }
    private const val STATUS_KEY = "status"
    private const val ERROR_MESSAGE_KEY = "errorMessage"
    private const val VIEWER_KEY = "viewer"
    /**
     * The order of the list fixes the branch indices in fromJson: 0 for status, 1 for errorMessage
     * and 2 for viewer.
     */
    private val RESPONSE_NAMES = listOf(STATUS_KEY, ERROR_MESSAGE_KEY, VIEWER_KEY)
}
