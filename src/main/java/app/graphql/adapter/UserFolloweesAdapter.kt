/*
 * Converts a user object with an id, a numeric uid, a followee count and a list of followees into
 * PoeUser4 and back. The two numeric fields go through the custom BigInt scalar adapter as Long
 * values, and each followee object goes, buffered, through the adapter imported as
 * TypenameIdSummaryAdapter. All four fields are required.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import poe.graphql.PoeUser4
import poe.graphql.Followee as TypenameIdSummary
import app.graphql.adapter.FolloweeAdapter as TypenameIdSummaryAdapter
import app.graphql.schema.BigIntScalarType

object UserFolloweesAdapter : Adapter<PoeUser4> {
  /**
   * The positions in this list are the indices that fromJson matches on: 0 is id, 1 is uid, 2 is
   * followeeCount and 3 is followees.
   */
  val RESPONSE_NAMES = listOf("id", "uid", "followeeCount", "followees")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PoeUser4 {
    var _id: String? = null
    var _uid: Long? = null
    var _followeeCount: Long? = null
    var _followees: List<TypenameIdSummary>? = null
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
        // uid and followeeCount share one scalar type, so both lines look up the same Long adapter
        // for BigIntScalarType.type from customScalarAdapters.
        1 -> _uid = customScalarAdapters.responseAdapterFor<Long>(BigIntScalarType.type).fromJson(reader, customScalarAdapters)
        2 -> _followeeCount = customScalarAdapters.responseAdapterFor<Long>(BigIntScalarType.type).fromJson(reader, customScalarAdapters)
        // obj(true) buffers every followee object before it is read, and an empty array gives an
        // empty list.
        3 -> _followees = TypenameIdSummaryAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // If any of the four fields is missing, its local stays null and the matching !! throws
    // NullPointerException before PoeUser4 is built.
    return PoeUser4(
        _id!!,
        _uid!!,
        _followeeCount!!,
        _followees!!,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PoeUser4) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)

    writer.name("uid")
    // Writing uses the same scalar lookup as reading, so the Long comes out in whatever JSON form
    // that adapter produces.
    customScalarAdapters.responseAdapterFor<Long>(BigIntScalarType.type).toJson(writer, customScalarAdapters, value.uid)

    writer.name("followeeCount")
    customScalarAdapters.responseAdapterFor<Long>(BigIntScalarType.type).toJson(writer, customScalarAdapters, value.followeeCount)

    writer.name("followees")
    TypenameIdSummaryAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.followees)
  }

}
