/*
 * Converts the one-field nonce object to and from its data class. The nonce is read and written as
 * a plain non-null string.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import g6.UPL.OwWCRMoc
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import poe.graphql.GenerateAppleAuthNonce

object NonceAdapter : Adapter<GenerateAppleAuthNonce> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GenerateAppleAuthNonce {
    var __nonce: String? = null
    // The nonce comes from the last matching key. If the key never appears, the !! below throws.
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      __nonce = StringAdapter.fromJson(reader, customScalarAdapters) as String?
    }
    return GenerateAppleAuthNonce(
      nonce = __nonce!!
    )
  }

  /**
   * The output key is taken from OwWCRMoc.gGEKNpAZfLbtn, not from RESPONSE_NAMES.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GenerateAppleAuthNonce) = writer.name(OwWCRMoc.gGEKNpAZfLbtn).run {
    StringAdapter.toJson(writer, customScalarAdapters, value.nonce)
  }

  val RESPONSE_NAMES: List<String> = listOf("nonce")
}
