package app.chat

import com.apollographql.apollo3.api.a_2
import com.apollographql.apollo3.api.e_2
import com.apollographql.apollo3.api.z_2
import n6.f_2
import n6.g_2

abstract class IdUrlAdapter : a_2 {
  companion object {
    val ID_URL_FIELDS = listOf("id", "url")

    fun readFrom(reader: f_2, customScalarAdapters: z_2): OnMessageSearchCitation {
      var id: String? = null
      var url: String? = null
      while (true) {
        // Branch numbers are positions in ID_URL_FIELDS, so reordering that list swaps id and url.
        // A repeated field overwrites the earlier value.
        when (reader.e0(ID_URL_FIELDS)) {
          0 -> id = e_2.a.b(reader, customScalarAdapters)
          1 -> url = e_2.a.b(reader, customScalarAdapters)
          else -> {
            // A missing id or url throws IllegalStateException.
            checkNotNull(id)
            checkNotNull(url)
            return OnMessageSearchCitation(id, url)
          }
        }
      }
    }

    fun writeTo(writer: g_2, customScalarAdapters: z_2, value: OnMessageSearchCitation) {
      writer.y0("id")
      e_2.a.a(writer, customScalarAdapters, value.id)
      writer.y0("url")
      e_2.a.a(writer, customScalarAdapters, value.url)
    }
  }
}
