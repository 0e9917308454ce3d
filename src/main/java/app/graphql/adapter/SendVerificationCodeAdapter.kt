/*
 * Converts the data of the verification-code mutation. It translates between the model's
 * SendVerificationCode and the SendVerificationCodeResult that StatusResultAdapter handles,
 * copying status and errorMessage in each direction.
 */
package app.graphql.adapter

import poe.graphql.SendVerificationCode
import poe.graphql.SendVerificationCodeData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Adapter for the top-level data of the send-verification-code mutations: the nested status and
 * error message are read and written by StatusResultAdapter.
 */
object SendVerificationCodeAdapter : Adapter<SendVerificationCodeData> {
  /**
   * This is a single key, so any selectName result other than 0 ends the read loop.
   */
  private val FIELD_NAMES = listOf("sendVerificationCode")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SendVerificationCodeData) {
    writer.name("sendVerificationCode")
    // The braces are written by hand here. On reading, the unbuffered ObjectAdapter consumes the
    // same pair around StatusResultAdapter's fields.
    writer.beginObject()
    val result = value.sendVerificationCode
    StatusResultAdapter.toJson(writer, customScalarAdapters, poe.graphql.SendVerificationCodeResult(result.status, result.errorMessage))
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SendVerificationCodeData {
    var _sendVerificationCode: SendVerificationCode? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> _sendVerificationCode = ObjectAdapter(StatusResultAdapter, false).fromJson(reader, customScalarAdapters)
          .let { SendVerificationCode(it.status, it.errorMessage) }

        else -> break
      }
    }
    // A missing sendVerificationCode key throws NullPointerException on the !!.
    return SendVerificationCodeData(
        sendVerificationCode = _sendVerificationCode!!
    )
  }
}
