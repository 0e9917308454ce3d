/*
 * Maps an object with id and url string fields to OnMessageSearchCitation and back through
 * companion functions.
 */
package app.chat

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

abstract class IdUrlAdapter : Adapter<OnMessageSearchCitation> {
  companion object {
    val ID_URL_FIELDS = listOf("id", "url")

    fun readFrom(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnMessageSearchCitation {
      var id: String? = null
      var url: String? = null
      while (true) {
        // Both fields are required. Whichever is absent when selectName stops matching makes
        // checkNotNull throw, and a repeated name simply overwrites the earlier value.
        when (reader.selectName(ID_URL_FIELDS)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> {
            checkNotNull(id)
            checkNotNull(url)
            return OnMessageSearchCitation(id, url)
          }
        }
      }
    }

    /**
     * Writes the two pairs into an object the caller has already opened.
     */
    fun writeTo(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnMessageSearchCitation) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)
    }
  }
}
