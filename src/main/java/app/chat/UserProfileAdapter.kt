/*
 * Reads and writes the viewer's user fragment field by field, through static helpers on an
 * abstract adapter. Both methods follow the twelve keys in userFields. Strings and booleans use
 * built-in adapters, while uid, followerCount and followeeCount pass through the adapter
 * registered for the BigInt scalar. bio, handle, the XYTpMS.YEcuDMgMxkaowh key and profilePhotoUrl
 * may be null; every other field must be present or reading throws.
 */
package app.chat

import app.constants2.XYTpMS
import app.graphql.schema.BigIntScalarType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

abstract class UserProfileAdapter : Adapter<Any>
{
  companion object
  {
    // selectName returns a position in this list. Index 6 is the key held in
    // XYTpMS.YEcuDMgMxkaowh, so reading and writing both use that constant for fullName rather
    // than a literal.
    @JvmField
    val userFields = listOf(
      *arrayOf("id", "__typename", "uid", "bio", "handle", "isPoeOnlyUser", XYTpMS.YEcuDMgMxkaowh, "followerCount", "followeeCount", "profilePhotoUrl", "viewerIsFollowing", "viewerIsFollowedBy")
    )

    @JvmStatic
    fun readUserProfile(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ViewerInfoPoeUserFragment
    {
      var id: String? = null
      var typename: String? = null
      var uid: Long? = null
      var bio: String? = null
      var handle: String? = null
      var isPoeOnlyUser: Boolean? = null
      var fullName: String? = null
      var followerCount: Long? = null
      var followeeCount: Long? = null
      var profilePhotoUrl: String? = null
      var viewerIsFollowing: Boolean? = null
      var viewerIsFollowedBy: Boolean? = null
      // selectName skips unlisted keys; -1 at the end of the object falls to else and exits the
      // loop.
      while (true)
      {
        when (reader.selectName(userFields))
        {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters) as String
          1 -> typename = StringAdapter.fromJson(reader, customScalarAdapters) as String
          // uid, followerCount and followeeCount each resolve the BigInt adapter from
          // customScalarAdapters on every call, so their JSON form follows whatever adapter is
          // registered there.
          2 -> uid = customScalarAdapters.responseAdapterFor<Long>(BigIntScalarType.type).fromJson(reader, customScalarAdapters) as Long
          3 -> bio = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
          4 -> handle = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
          5 -> isPoeOnlyUser = BooleanAdapter.fromJson(reader, customScalarAdapters) as Boolean
          // The value under the XYTpMS.YEcuDMgMxkaowh key is stored as fullName and may be null.
          6 -> fullName = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
          7 -> followerCount = customScalarAdapters.responseAdapterFor<Long>(BigIntScalarType.type).fromJson(reader, customScalarAdapters) as Long
          8 -> followeeCount = customScalarAdapters.responseAdapterFor<Long>(BigIntScalarType.type).fromJson(reader, customScalarAdapters) as Long
          9 -> profilePhotoUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
          10 -> viewerIsFollowing = BooleanAdapter.fromJson(reader, customScalarAdapters) as Boolean
          11 -> viewerIsFollowedBy = BooleanAdapter.fromJson(reader, customScalarAdapters) as Boolean
          else -> break
        }
      }

      // Example: a response with every required key but no bio, handle, profilePhotoUrl or
      // XYTpMS.YEcuDMgMxkaowh key builds a fragment with those four null. If viewerIsFollowedBy is
      // dropped instead, viewerIsFollowedBy!! throws NullPointerException.
      return ViewerInfoPoeUserFragment(
        id = id!!,
        __typename = typename!!,
        uid = uid!!,
        bio = bio,
        handle = handle,
        isPoeOnlyUser = isPoeOnlyUser!!,
        fullName = fullName,
        followerCount = followerCount!!,
        followeeCount = followeeCount!!,
        profilePhotoUrl = profilePhotoUrl,
        viewerIsFollowing = viewerIsFollowing!!,
        viewerIsFollowedBy = viewerIsFollowedBy!!
      )
    }

    // Writes every key, nulls included, in userFields order, so the output carries each key that
    // readUserProfile requires.
    @JvmStatic
    fun writeUserProfile(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ViewerInfoPoeUserFragment)
    {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("uid")
      customScalarAdapters.responseAdapterFor<Long>(BigIntScalarType.type).toJson(writer, customScalarAdapters, value.uid)
      writer.name("bio")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.bio)
      writer.name("handle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.handle)
      writer.name("isPoeOnlyUser")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isPoeOnlyUser)
      // The same constant used in userFields names this key, so the written name matches what the
      // reader selects at index 6.
      writer.name(XYTpMS.YEcuDMgMxkaowh)
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.fullName)
      writer.name("followerCount")
      customScalarAdapters.responseAdapterFor<Long>(BigIntScalarType.type).toJson(writer, customScalarAdapters, value.followerCount)
      writer.name("followeeCount")
      customScalarAdapters.responseAdapterFor<Long>(BigIntScalarType.type).toJson(writer, customScalarAdapters, value.followeeCount)
      writer.name("profilePhotoUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.profilePhotoUrl)
      writer.name("viewerIsFollowing")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.viewerIsFollowing)
      writer.name("viewerIsFollowedBy")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.viewerIsFollowedBy)
    }
  }
}
