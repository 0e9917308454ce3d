/*
 * Converts a MessageFollowupActionImageSource, imported here as SecondaryImageSource, to and from
 * JSON. fromJson reads __typename, rewinds to the object's start and lets
 * FollowupActionImageSourceFragmentAdapter read its own fields from the same object. toJson writes
 * __typename and then has that adapter write its fields alongside it. A missing __typename throws
 * through !!.
 */
package app.chat

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.chat.MessageFollowupActionImageSource as SecondaryImageSource
object CitationWrapperAdapter : Adapter<SecondaryImageSource> {
  val FieldNames = listOf("__typename")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SecondaryImageSource {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(FieldNames)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    reader.rewind()
    val followupActionImageSourceFragment = FollowupActionImageSourceFragmentAdapter.readFragment(reader, customScalarAdapters)
    return SecondaryImageSource(
      __typename = __typename!!,
      followupActionImageSourceFragment = followupActionImageSourceFragment
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SecondaryImageSource) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    FollowupActionImageSourceFragmentAdapter.writeFragment(writer, customScalarAdapters, value.followupActionImageSourceFragment)
  }
}
