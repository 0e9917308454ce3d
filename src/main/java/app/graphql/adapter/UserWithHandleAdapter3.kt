/*
 * Wraps a single nullable userWithHandle object, whose fields FollowersAdapter reads and writes.
 * The result is built even when the field is absent or null, since no field here is asserted
 * non-null. Writing always emits the userWithHandle name, followed by either the object or null.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import poe.graphql.UserWithHandle2
import poe.graphql.UserWithHandleData2

internal object UserWithHandleAdapter3 : Adapter<UserWithHandleData2> {
  val responseNames = listOf("userWithHandle")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserWithHandleData2 {
    var userWithHandle: UserWithHandle2? = null
    while (true) {
      when (reader.selectName(responseNames)) {
        // false means FollowersAdapter reads the object straight from the stream without
        // buffering. nullable() accepts a JSON null and returns null.
        0 -> userWithHandle = ObjectAdapter(FollowersAdapter, false).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // No !! is used here, so a response without userWithHandle still produces data with a null
    // value.
    return UserWithHandleData2(
      userWithHandle = userWithHandle
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserWithHandleData2) {
    writer.name("userWithHandle")
    // The same unbuffered, nullable wrapper as on read, so a null value is written as JSON null.
    ObjectAdapter(FollowersAdapter, false).nullable().toJson(writer, customScalarAdapters, value.userWithHandle)
  }
}
