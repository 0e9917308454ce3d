/*
 * Reads and writes a MessageFollowupActionImageSource, imported here as PrimaryImageSource. Its
 * only own field is __typename, and the rest of its data sits in a nested fragment handled by
 * FollowupActionImageSourceFragmentAdapter.
 */
package app.chat

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.chat.MessageFollowupActionImageSource as PrimaryImageSource

object BotTypenameAdapter: Adapter<PrimaryImageSource> {
  val TYPENAME_FIELDS = listOf("__typename")

  /**
   * The fragment writer runs after __typename and adds its fields to the same JSON object.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PrimaryImageSource) {    val botTypenameFragment = value
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, botTypenameFragment.typename)
    FollowupActionImageSourceFragmentAdapter.writeFragment(writer, customScalarAdapters, botTypenameFragment.followupActionImageSourceFragment)
  }

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): PrimaryImageSource {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(TYPENAME_FIELDS)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // After the loop the reader is past this object's names, so it is rewound for the fragment
    // adapter to read them again.
    reader.rewind()
    val followupActionImageSourceFragment = FollowupActionImageSourceFragmentAdapter.readFragment(reader, customScalarAdapters)
    checkNotNull(__typename)
    return PrimaryImageSource(__typename, followupActionImageSourceFragment)
  }

}
