/*
 * Decodes a message regeneration result into MessageRegenerate and writes both fields back. It
 * holds a SendOutcome status matched by raw string and a required status message.
 */
package app.graphql.adapter

import app.constants.Constants
import app.graphql.schema.SendOutcome
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import poe.graphql.MessageRegenerate

object StatusResultAdapter3 : Adapter<MessageRegenerate> {
  override fun fromJson(reader : JsonReader, customScalarAdapters : CustomScalarAdapters) : MessageRegenerate {
    var status : SendOutcome? = null
    var statusMessage : String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Unknown raw values map to UNKNOWN__
        0 -> status = reader.nextString()!!.let { rawValue -> SendOutcome.values().firstOrNull { it.rawValue == rawValue } ?: SendOutcome.UNKNOWN__ }
        1 -> statusMessage = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Both fields must have appeared, or !! throws NullPointerException.
    return MessageRegenerate(status!!, statusMessage!!)
  }

  override fun toJson(writer : JsonWriter, customScalarAdapters : CustomScalarAdapters, value : MessageRegenerate) {
    // The status key name comes from Constants.status, while the message key is written as a
    // literal.
    writer.name(Constants.status)
    writer.value(value.status.rawValue)
    writer.name("statusMessage")
    StringAdapter.toJson(writer, customScalarAdapters, value.statusMessage)
  }

  val RESPONSE_NAMES = listOf("status", "statusMessage")

}
