/*
 * Converts a search connection of mentioned entities, with its edges and page info, between JSON
 * and SearchMentionedEntityConnectionV2. fromJson reads __typename, id and edges. When the loop
 * reaches a result outside the list, it rewinds and hands the whole object to
 * PageInfoFragmentAdapter. toJson writes the three fields and then lets the fragment adapter
 * append its fields to the same object.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import app.chat.PageInfoFragment
import app.chat.PageInfoFragmentAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import poe.graphql.SearchMentionedEntityConnectionV2

object ConnectionAdapter : Adapter<SearchMentionedEntityConnectionV2> {
  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): SearchMentionedEntityConnectionV2 {
    var typename: String? = null
    var id: String? = null
    var edges: List<poe.graphql.Edge>? = null
    var pageInfoFragment: PageInfoFragment? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        // Each edge is a nested object read by IdNodeAdapter2, and list() expects a JSON array and
        // keeps the element order.
        2 -> edges = IdNodeAdapter2.obj().list().fromJson(reader, customScalarAdapters)
        else -> {
          // rewind returns to the start of the object, so readPageInfoFragment sees every field,
          // including those already consumed above. The break right after means this happens once
          // per object.
          reader.rewind()
          pageInfoFragment = PageInfoFragmentAdapter.readPageInfoFragment(reader, customScalarAdapters)
          break
        }
      }
    }
    // All four values are required, so a connection without edges or page info throws
    // NullPointerException.
    return SearchMentionedEntityConnectionV2(
      __typename = typename!!,
      id = id!!,
      edges = edges!!,
      pageInfoFragment = pageInfoFragment!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SearchMentionedEntityConnectionV2
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("edges")
    IdNodeAdapter2.obj().list()
      .toJson(writer, customScalarAdapters, value.edges)
    // No key precedes the fragment, so its fields land beside __typename, id and edges, matching
    // how fromJson reads them from the same object.
    PageInfoFragmentAdapter.writePageInfoFragment(writer, customScalarAdapters, value.pageInfoFragment)
  }

  /**
   * Page info fields are not listed here; they are reached only through the rewind in the else
   * branch.
   */
  val RESPONSE_NAMES = listOf("__typename", "id", "edges")
}
