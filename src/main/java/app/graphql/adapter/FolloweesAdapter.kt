/*
 * Converts FolloweesInfoQuery's user together with its followees. FolloweesAdapter reads id and
 * the followees list, handing each list item to FolloweeAdapter as a buffered object.
 * FolloweeAdapter reads __typename and id, rewinds, and lets UserInfoAdapter read the followee
 * fragment from the same object. Writing runs the same chain, with each followee's fragment fields
 * following its id.
 */
package app.graphql.adapter

import app.chat.UserInfoAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import poe.graphql.Followee
import poe.graphql.UserWithHandle

/** userWithHandle { id followees { __typename id ...FolloweeFragment } } of FolloweesInfoQuery. */
object FolloweesAdapter : Adapter<UserWithHandle> {
  val RESPONSE_NAMES = listOf("id", "followees")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserWithHandle {
    var id: String? = null
    var followees: List<Followee>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        // Each followee is buffered so FolloweeAdapter can rewind into it for the fragment.
        1 -> followees = FolloweeAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Both id and followees must be present; an empty JSON list gives an empty followees list.
    return UserWithHandle(id = id!!, followees = followees!!)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserWithHandle) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("followees")
    // Uses the same buffered list adapter as reading, so each followee is written as its own
    // object.
    @Suppress("UNCHECKED_CAST")
    FolloweeAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.followees as List<Followee>)
  }
}

/** One followee: __typename and id, then the FolloweeFragment read from the same object. */
object FolloweeAdapter : Adapter<Followee> {
  val RESPONSE_NAMES = listOf("__typename", "id")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Followee {
    var typename: String? = null
    var id: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Rewinds to the start of the buffered followee so UserInfoAdapter also sees __typename and
    // id.
    reader.rewind()
    val followeeFragment = UserInfoAdapter.fromJson(reader, customScalarAdapters)
    // A missing __typename or id throws a NullPointerException here.
    return Followee(__typename = typename!!, id = id!!, followeeFragment = followeeFragment)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Followee) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    // The fragment's fields are appended after id, in the object the list adapter opened.
    UserInfoAdapter.toJson(writer, customScalarAdapters, value.followeeFragment)
  }
}
