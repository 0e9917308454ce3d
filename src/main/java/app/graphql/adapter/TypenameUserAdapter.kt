/*
 * Reads a polymorphic entity. It first reads __typename and then, if that type can be a PoeUser,
 * reads the same object a second time through FolloweeBotsConnectionAdapter to fill onPoeUser. The
 * result holds the typename and the optional PoeUser fragment, and toJson writes both into one
 * flat object.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import poe.graphql.EntityOfHandleOnPoeUser
import poe.graphql.OnPoeUser3
import util.isPossibleType
import com.apollographql.apollo3.api.possibleTypes

object TypenameUserAdapter : Adapter<EntityOfHandleOnPoeUser> {
  val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EntityOfHandleOnPoeUser {
    var _typename: String? = null
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Without __typename the fragment cannot be chosen, so the object is rejected with
    // IllegalStateException.
    if(_typename == null) {
      throw IllegalStateException("__typename was not found")
    }

    var onPoeUser : OnPoeUser3? = null

    // The decision uses the possible types of PoeUser together with the operation variables and
    // the adapter context from customScalarAdapters; when it is false, onPoeUser stays null.
    val condition_PoeUser = isPossibleType(
        possibleTypes("PoeUser"),
        customScalarAdapters.adapterContext.variables(),
        _typename,
        customScalarAdapters.adapterContext,
    )
    if(condition_PoeUser) {
      // Read the same object again for the PoeUser fields
      reader.rewind()
      // This relies on the reader supporting rewind, as the buffered reader used by an obj(true)
      // wrapper does.
      onPoeUser = FolloweeBotsConnectionAdapter.fromJson(reader, customScalarAdapters)
    }

    return EntityOfHandleOnPoeUser(
        _typename,
        onPoeUser,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EntityOfHandleOnPoeUser) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    val onPoeUser = value.onPoeUser
    // The fragment's fields are written at the same level as __typename, not nested, matching how
    // fromJson rereads one object.
    if(onPoeUser != null) {
      FolloweeBotsConnectionAdapter.toJson(writer, customScalarAdapters, onPoeUser)
    }
  }

}
