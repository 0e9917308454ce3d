/*
 * Reads and writes a User profile object. It holds a string id, three numbers decoded through the
 * Long adapter for BigIntScalarType (uid, follower count and followee count), a following flag and
 * two lists of related users. Each list element is parsed by its own adapter inside a buffered
 * obj(true) wrapper. fromJson accepts the fields in any order, while toJson writes them in a fixed
 * order, and every field is required on read.
 */
package app.graphql.adapter

import androidx.appcompat.view.menu.Ct.PbtLRV
import app.graphql.schema.BigIntScalarType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import poe.graphql.User
import poe.graphql.Follower2
import poe.graphql.Followee
import app.graphql.adapter.FolloweeAdapter as IdentifiedAdapter

object UserProfileAdapter : Adapter<User> {
    /**
     * The position of each name fixes the index matched in fromJson, so inserting or reordering a
     * name shifts every branch after it.
     */
    val RESPONSE_NAMES: List<String> =
        listOf("id", "uid", "viewerIsFollowing", "followerCount", "followeeCount", "followers", "followees")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): User {
        var id: String? = null
        var uid: Long? = null
        var viewerIsFollowing: Boolean? = null
        var followerCount: Long? = null
        var followeeCount: Long? = null
        var followers: List<Follower2>? = null
        var followees: List<Followee>? = null
        // For example, the key followees makes selectName yield 6, and its value is parsed as a
        // list of buffered FolloweeAdapter objects.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> uid = customScalarAdapters.responseAdapterFor<Long>(BigIntScalarType.type).fromJson(reader, customScalarAdapters)
                2 -> viewerIsFollowing = BooleanAdapter.fromJson(reader, customScalarAdapters)
                3 -> followerCount = customScalarAdapters.responseAdapterFor<Long>(BigIntScalarType.type).fromJson(reader, customScalarAdapters)
                4 -> followeeCount = customScalarAdapters.responseAdapterFor<Long>(BigIntScalarType.type).fromJson(reader, customScalarAdapters)
                // list() parses a JSON array and applies the buffered object adapter to each
                // element, so an empty array gives an empty list.
                5 -> followers = NodeAdapter4.obj(true).list().fromJson(reader, customScalarAdapters)
                6 -> followees = IdentifiedAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Any of the seven fields absent from the response leaves its variable null and makes the
        // matching !! throw.
        return User(
            id = id!!,
            uid = uid!!,
            viewerIsFollowing = viewerIsFollowing!!,
            followerCount = followerCount!!,
            followeeCount = followeeCount!!,
            followers = followers!!,
            followees = followees!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: User) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("uid")
        customScalarAdapters.responseAdapterFor<Long>(BigIntScalarType.type).toJson(writer, customScalarAdapters, value.uid)
        writer.name("viewerIsFollowing")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.viewerIsFollowing)
        writer.name("followerCount")
        customScalarAdapters.responseAdapterFor<Long>(BigIntScalarType.type).toJson(writer, customScalarAdapters, value.followerCount)
        // The key for the followee count is taken from PbtLRV.MqLGOmJMcEtk rather than from a
        // literal as the other keys are.
        writer.name(PbtLRV.MqLGOmJMcEtk)
        customScalarAdapters.responseAdapterFor<Long>(BigIntScalarType.type).toJson(writer, customScalarAdapters, value.followeeCount)
        writer.name("followers")
        // Both lists go through the same buffered list adapters as in fromJson, so the written
        // shape matches what is read.
        NodeAdapter4.obj(true).list().toJson(writer, customScalarAdapters, value.followers)
        writer.name("followees")
        IdentifiedAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.followees)
    }
}
