/*
 * Parses a node object carrying a typename, an id and a message fragment into
 * NodeWithMessageFragment, and writes it back. Reading takes two passes over one object. First the
 * loop picks out the two scalar fields. Then the reader is rewound, and MessageFragmentAdapter
 * reads the fragment fields from the start. Writing puts both scalar fields first and lets the
 * fragment adapter add its own fields to the same open object.
 */
package app.graphql.adapter

import app.chat.MessageFragmentAdapter
import poe.graphql.NodeWithMessageFragment
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object IdentifiedNodeAdapter2 : Adapter<NodeWithMessageFragment> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NodeWithMessageFragment {
    var typename: String? = null
    var id: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // the fragment is read from the same object again
    reader.rewind()
    val messageFragment = MessageFragmentAdapter.readMessageFragment(reader, customScalarAdapters)
    // Both !! throw when typename or id was missing, while the fragment comes from its own
    // adapter.
    return NodeWithMessageFragment(
      __typename = typename!!,
      id = id!!,
      messageFragment = messageFragment,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NodeWithMessageFragment) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    MessageFragmentAdapter.writeMessageFragment(writer, customScalarAdapters, value.messageFragment)
  }

  val RESPONSE_NAMES = listOf("__typename", "id")
}
