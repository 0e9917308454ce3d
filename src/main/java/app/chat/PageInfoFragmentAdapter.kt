/*
 * Reads and writes PageInfoFragment, whose only field pageInfo is a nested JSON object handled by
 * PageInfoAdapter. The companion object is itself the adapter instance: its fromJson and toJson
 * just call readPageInfoFragment and writePageInfoFragment. Reading wraps PageInfoAdapter in an
 * unbuffered ObjectAdapter, which is enough because PageInfoAdapter never rewinds. Writing opens
 * and closes the nested object itself.
 */
package app.chat

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public abstract class PageInfoFragmentAdapter : Adapter<PageInfoFragment> {

  /**
   * Callers can pass PageInfoFragmentAdapter wherever an Adapter<PageInfoFragment> is expected.
   */
  public companion object : PageInfoFragmentAdapter() {
      override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): PageInfoFragment =
          readPageInfoFragment(reader, customScalarAdapters)

      override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: PageInfoFragment) =
          writePageInfoFragment(writer, customScalarAdapters, value)


    public fun readPageInfoFragment(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageInfoFragment
        {
      var pageInfo: PageInfo? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The false flag skips buffering; ObjectAdapter handles the nested object's begin and
          // end on read.
          0 -> pageInfo = ObjectAdapter(PageInfoAdapter, false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws when pageInfo is absent; a pageInfo present but lacking hasNextPage fails earlier
      // inside PageInfoAdapter.
      checkNotNull(pageInfo)
      return PageInfoFragment(
        pageInfo = pageInfo
      )
    }

    public fun writePageInfoFragment(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      pageInfoFragment: PageInfoFragment,
    ) {
      writer.name("pageInfo")
      // The page info is written as a nested object.
      writer.beginObject()
      // PageInfoAdapter writes only field names and values, so the surrounding beginObject and
      // endObject are required.
      PageInfoAdapter.toJson(writer, customScalarAdapters, pageInfoFragment.pageInfo)
      writer.endObject()
    }

    private val RESPONSE_NAMES: List<String> = listOf("pageInfo")
  }
}
