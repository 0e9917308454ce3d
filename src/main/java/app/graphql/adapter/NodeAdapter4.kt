/*
 * Converts a Follower2 to and from JSON: __typename and id are handled here, and
 * UserSummaryAdapter covers the follower fragment's fields in the same object. fromJson reads the
 * two listed fields, rewinds to the object's start, and then hands the reader to
 * UserSummaryAdapter.read.
 */
package app.graphql.adapter

import app.chat.AuthorInfo as FollowerFragment
import app.chat.UserSummaryAdapter
import poe.graphql.Follower2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object NodeAdapter4 : Adapter<Follower2> {
  /**
   * selectName returns the index into this list, so 0 is __typename and 1 is id in fromJson.
   */
  val RESPONSE_FIELDS = listOf("__typename", "id")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Follower2) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)

    // The fragment's fields go into the same object after id, with no enclosing name.
    UserSummaryAdapter.write(writer, customScalarAdapters, value.followerFragment)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Follower2 {
    var typename: String? = null
    var id: String? = null
    var followerFragment: FollowerFragment? = null

    loop@ while (true) {
      when (reader.selectName(RESPONSE_FIELDS)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // The fragment reads its fields from the start of the object again.
    reader.rewind()
    followerFragment = UserSummaryAdapter.read(reader, customScalarAdapters)

    // typename!! and id!! throw NullPointerException when those fields are absent; the fragment
    // value is passed as read.
    return Follower2(
        __typename = typename!!,
        id = id!!,
        followerFragment = followerFragment
    )
  }
}
