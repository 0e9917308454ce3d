/*
 * Converts the response data of the send-verification-code operation, whose single field
 * sendVerificationCode is a nested object handled by StatusResultAdapter. Both directions wrap
 * that adapter's fields in one JSON object.
 */
package app.graphql.adapter

import poe.graphql.SendVerificationCodeResponseData
import poe.graphql.SendVerificationCodeResult
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object SendVerificationCodeAdapter2 : Adapter<SendVerificationCodeResponseData> {
  private val FIELD_NAMES = listOf("sendVerificationCode")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SendVerificationCodeResponseData) {
    writer.name("sendVerificationCode")
    // beginObject/endObject surround StatusResultAdapter's output, mirroring ObjectAdapter on the
    // read side.
    writer.beginObject()
    StatusResultAdapter.toJson(writer, customScalarAdapters, value.sendVerificationCode)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SendVerificationCodeResponseData {
    var _sendVerificationCode: SendVerificationCodeResult? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> _sendVerificationCode = ObjectAdapter(StatusResultAdapter, false).fromJson(reader, customScalarAdapters)

        else -> break
      }
    }
    // A response without sendVerificationCode, or with it null, makes !! throw
    // NullPointerException, because the field is required here.
    return SendVerificationCodeResponseData(
        sendVerificationCode = _sendVerificationCode!!
    )
  }
}
