/*
 * Handles JSON for poe.graphql.SubscriptionData. __typename and id are read first, then the reader
 * is rewound so PoeSubscriptionFragmentAdapter.readFragment can read its own fields from the same
 * object. Writing emits the two names and then calls writeFragment, which adds its fields to that
 * object.
 */
package app.chat

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UserAdapter : Adapter<poe.graphql.SubscriptionData> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): poe.graphql.SubscriptionData {
    var __typename: String? = null
    var id: String? = null
    while (true) {
      // Indexes follow RESPONSE_NAMES, and the first other result ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment fields are read from the start of the same object
    reader.rewind()
    val fragment = PoeSubscriptionFragmentAdapter.readFragment(reader, customScalarAdapters)
    // Both !! calls throw when the object lacked __typename or id.
    return poe.graphql.SubscriptionData(__typename!!, id!!, fragment)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: poe.graphql.SubscriptionData) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    PoeSubscriptionFragmentAdapter.writeFragment(writer, customScalarAdapters, value.poeSubscriptionFragment)
  }

  val RESPONSE_NAMES: List<String> = listOf(
    "__typename",
    "id")
}
