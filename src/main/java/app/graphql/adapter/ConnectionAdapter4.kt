/*
 * Converts a mention-search connection between JSON and SearchMentionedEntityConnection. The first
 * pass collects __typename, id and the edge list. A rewind then lets PageInfoFragmentAdapter read
 * the page info fields from the start of the same object. Writing mirrors this and adds the page
 * info fields after edges, in the object the caller opened.
 */
package app.graphql.adapter

import app.chat.PageInfoFragment
import app.chat.PageInfoFragmentAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import poe.graphql.Edge3
import poe.graphql.SearchMentionedEntityConnection

/**
 * The searchMentionedEntityConnection object SearchMentionedEntityConnectionAdapter2 reads (the
 * same form as ConnectionAdapter, with nullable edges): the page info fragment's fields are read
 * from the same object after a rewind.
 */
object ConnectionAdapter4 : Adapter<SearchMentionedEntityConnection> {
  val RESPONSE_NAMES = listOf("__typename", "id", "edges")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchMentionedEntityConnection {
    var typename: String? = null
    var id: String? = null
    var edges: List<Edge3?>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        // Each edge may be JSON null, so [{...}, null] yields a two-element list whose second
        // entry is null. The list itself must be present.
        2 -> edges = IdNodeAdapter4.obj().nullable().list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    reader.rewind()
    val pageInfoFragment: PageInfoFragment = PageInfoFragmentAdapter.readPageInfoFragment(reader, customScalarAdapters)
    // Any of the three !! throws a NullPointerException when its field was missing.
    return SearchMentionedEntityConnection(typename!!, id!!, edges!!, pageInfoFragment)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchMentionedEntityConnection) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    writer.name("id")
    // The value's connectionId is what goes out under the id key.
    StringAdapter.toJson(writer, customScalarAdapters, value.connectionId)
    writer.name("edges")
    IdNodeAdapter4.obj().nullable().list().toJson(writer, customScalarAdapters, value.edges)
    PageInfoFragmentAdapter.writePageInfoFragment(writer, customScalarAdapters, value.pageInfoFragment)
  }
}
