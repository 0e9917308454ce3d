/*
 * Maps a user object with an id and a list of followers to UserWithHandle2, reading and writing
 * each follower through TypedNodeAdapter. Both fields are required, so if either is absent,
 * fromJson throws at the !! checks.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import poe.graphql.Follower as TypedNode
import poe.graphql.UserWithHandle2

object FollowersAdapter : Adapter<UserWithHandle2> {
  val RESPONSE_NAMES = listOf("id", "followers")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserWithHandle2 {
    var _id: String? = null
    var _followers: List<TypedNode>? = null
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
        // Each list element is an object that TypedNodeAdapter reads inside a buffered obj(true)
        // wrapper; an empty array gives an empty list.
        1 -> _followers = TypedNodeAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return UserWithHandle2(
        _id!!,
        _followers!!,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserWithHandle2) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)

    writer.name("followers")
    // Uses the same obj(true).list() chain as fromJson, so the written array has the shape that
    // fromJson reads back.
    TypedNodeAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.followers)
  }

}
