/*
 * Converts PoeUserFragment to and from a flat JSON object of seventeen fields. fromJson pulls keys
 * in any order into nullable locals, matching each key by its position in fieldNames, and stops at
 * the first result that is not a listed position. It then builds the fragment, requiring every
 * field except the four nullable strings. toJson writes the fields in fieldNames order, so its
 * output reads back through fromJson. Long counts and uid go through the BigInt custom scalar
 * adapter. The nested createdBotsConnection is delegated to PageConnectionAdapter in both
 * directions.
 */
package app.chat

import androidx.compose.ui.input.pointer.smk.xFbwvphsOjSVd
import app.graphql.schema.BigIntScalarType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.oblelia.contentprovider.kgz.ZZjuYQe
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.config.DdyrWxKHoc
import p3.IGUN.GtQbOKvbRdHW
import y5.KRAZ.OHcAk

object UserFieldsAdapter : Adapter<PoeUserFragment> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PoeUserFragment {
        // Every local starts null, so the final constructor call can tell a key that never arrived
        // from one that did.
        var __typename: String? = null
        var id: String? = null
        var uid: Long? = null
        var bio: String? = null
        var handle: String? = null
        var fullName: String? = null
        var followerCount: Long? = null
        var followeeCount: Long? = null
        var profilePhotoUrl: String? = null
        var viewerIsUser: Boolean? = null
        var viewerIsFollowing: Boolean? = null
        var viewerIsFollowedBy: Boolean? = null
        var isPoeOnlyUser: Boolean? = null
        var postCount: Long? = null
        var createdBotCount: Long? = null
        var followeeBotCount: Long? = null
        var createdBotsConnection: CreatedBotsConnection? = null
        while (true) {
            // Each branch consumes exactly one value from the reader. This leaves the reader on
            // the next key for the following selectName call.
            when (reader.selectName(fieldNames)) {
                // Position 0 is id and position 1 is the typename field, which is not the order
                // the locals are declared in. Any reordering of fieldNames must renumber these
                // branches.
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> uid = customScalarAdapters.responseAdapterFor<Long>(BigIntScalarType.type).fromJson(reader, customScalarAdapters)
                // bio, handle, fullName and profilePhotoUrl use the nullable string adapter, so a
                // JSON null is accepted here and passed on unchanged.
                3 -> bio = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> handle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                5 -> fullName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                6 -> followerCount = customScalarAdapters.responseAdapterFor<Long>(BigIntScalarType.type).fromJson(reader, customScalarAdapters)
                7 -> followeeCount = customScalarAdapters.responseAdapterFor<Long>(BigIntScalarType.type).fromJson(reader, customScalarAdapters)
                8 -> profilePhotoUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                9 -> viewerIsUser = BooleanAdapter.fromJson(reader, customScalarAdapters)
                10 -> viewerIsFollowing = BooleanAdapter.fromJson(reader, customScalarAdapters)
                11 -> viewerIsFollowedBy = BooleanAdapter.fromJson(reader, customScalarAdapters)
                12 -> isPoeOnlyUser = BooleanAdapter.fromJson(reader, customScalarAdapters)
                13 -> postCount = customScalarAdapters.responseAdapterFor<Long>(BigIntScalarType.type).fromJson(reader, customScalarAdapters)
                14 -> createdBotCount = customScalarAdapters.responseAdapterFor<Long>(BigIntScalarType.type).fromJson(reader, customScalarAdapters)
                15 -> followeeBotCount = customScalarAdapters.responseAdapterFor<Long>(BigIntScalarType.type).fromJson(reader, customScalarAdapters)
                // ObjectAdapter handles the nested object's own braces around
                // PageConnectionAdapter. toJson mirrors this with its explicit beginObject and
                // endObject.
                16 -> createdBotsConnection = ObjectAdapter(PageConnectionAdapter, false).fromJson(reader, customScalarAdapters)

                else -> break
            }
        }

        // Each !! throws a NullPointerException when its field was absent from the object. A
        // single missing required key therefore fails the whole fragment, while the four nullable
        // strings may simply stay null.
        return PoeUserFragment(
            __typename = __typename!!,
            id = id!!,
            uid = uid!!,
            bio = bio,
            handle = handle,
            fullName = fullName,
            followerCount = followerCount!!,
            followeeCount = followeeCount!!,
            profilePhotoUrl = profilePhotoUrl,
            viewerIsUser = viewerIsUser!!,
            viewerIsFollowing = viewerIsFollowing!!,
            viewerIsFollowedBy = viewerIsFollowedBy!!,
            isPoeOnlyUser = isPoeOnlyUser!!,
            postCount = postCount!!,
            createdBotCount = createdBotCount!!,
            followeeBotCount = followeeBotCount!!,
            createdBotsConnection = createdBotsConnection!!,
        )
    }

    /**
     * Only name and value pairs are written here; the enclosing object is opened and closed by the
     * caller.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PoeUserFragment) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        // The key comes from the same constant that sits at position 1 of fieldNames, so fromJson
        // reads it back into __typename.
        writer.name(OHcAk.vRuFBVXM)
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("uid")
        customScalarAdapters.responseAdapterFor<Long>(BigIntScalarType.type).toJson(writer, customScalarAdapters, value.uid)
        writer.name("bio")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.bio)
        writer.name("handle")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.handle)
        // Uses the same constant as position 5 of fieldNames, so the value round-trips into
        // fullName.
        writer.name(ZZjuYQe.BaBNQUata)
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.fullName)
        writer.name("followerCount")
        customScalarAdapters.responseAdapterFor<Long>(BigIntScalarType.type).toJson(writer, customScalarAdapters, value.followerCount)
        writer.name("followeeCount")
        customScalarAdapters.responseAdapterFor<Long>(BigIntScalarType.type).toJson(writer, customScalarAdapters, value.followeeCount)
        writer.name("profilePhotoUrl")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.profilePhotoUrl)
        writer.name("viewerIsUser")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.viewerIsUser)
        writer.name("viewerIsFollowing")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.viewerIsFollowing)
        writer.name("viewerIsFollowedBy")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.viewerIsFollowedBy)
        // Uses the constant at position 12 of fieldNames, so the value round-trips into
        // isPoeOnlyUser.
        writer.name(xFbwvphsOjSVd.OlNunmlzgoRDY)
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isPoeOnlyUser)
        // Uses the constant at position 13 of fieldNames, so the value round-trips into postCount.
        writer.name(DdyrWxKHoc.rgZrtWwYn)
        customScalarAdapters.responseAdapterFor<Long>(BigIntScalarType.type).toJson(writer, customScalarAdapters, value.postCount)
        writer.name("createdBotCount")
        customScalarAdapters.responseAdapterFor<Long>(BigIntScalarType.type).toJson(writer, customScalarAdapters, value.createdBotCount)
        writer.name("followeeBotCount")
        customScalarAdapters.responseAdapterFor<Long>(BigIntScalarType.type).toJson(writer, customScalarAdapters, value.followeeBotCount)
        // Uses the constant at position 16 of fieldNames, so fromJson routes it to the
        // ObjectAdapter branch.
        writer.name(GtQbOKvbRdHW.FnUbGbvcVOBL)
        // The connection is bracketed as its own JSON object. This matches the ObjectAdapter
        // wrapper that fromJson reads it through.
        writer.beginObject()
        PageConnectionAdapter.toJson(writer, customScalarAdapters, value.createdBotsConnection)
        writer.endObject()

    }

    /**
     * List positions are the numbers the when in fromJson switches on. Five entries come from
     * constants rather than literals. Their positions 1, 5, 12, 13 and 16 feed __typename,
     * fullName, isPoeOnlyUser, postCount and createdBotsConnection; toJson writes the same names.
     */
    val fieldNames = listOf("id", OHcAk.vRuFBVXM, "uid", "bio", "handle", ZZjuYQe.BaBNQUata, "followerCount",
        "followeeCount", "profilePhotoUrl", "viewerIsUser", "viewerIsFollowing", "viewerIsFollowedBy",
        xFbwvphsOjSVd.OlNunmlzgoRDY, DdyrWxKHoc.rgZrtWwYn, "createdBotCount", "followeeBotCount", GtQbOKvbRdHW.FnUbGbvcVOBL)
}
