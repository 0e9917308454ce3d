/*
 * Converts a followee user between Apollo JSON and FolloweeFragment. fromJson reads five fields by
 * their position in RESPONSE_NAMES. id and uid are required, and the other three are nullable
 * strings; uid goes through the BigInt custom scalar adapter. toJson writes five name/value pairs
 * into an object that the caller opens and closes.
 */
package app.chat

import androidx.compose.ui.input.pointer.smk.xFbwvphsOjSVd
import app.graphql.schema.BigIntScalarType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UserInfoAdapter : Adapter<FolloweeFragment> {
    /**
     * The second entry comes from an imported constant, and whatever key it holds is read at index
     * 1 into handle. toJson instead writes the literal name handle.
     */
    val RESPONSE_NAMES = listOf("id", xFbwvphsOjSVd.pFG, "fullName", "profilePhotoUrl", "uid")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FolloweeFragment {
        var id: String? = null
        var handle: String? = null
        var fullName: String? = null
        var profilePhotoUrl: String? = null
        var uid: Long? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                // The nullable adapter lets a JSON null leave the field null without failing, and
                // a missing key leaves it null as well.
                1 -> handle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> fullName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> profilePhotoUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> uid = customScalarAdapters.responseAdapterFor<Long>(BigIntScalarType.type).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Only uid and id are forced. For example, an object with just id and uid yields a
        // fragment whose handle, fullName and profilePhotoUrl are null, while an object lacking
        // uid throws NullPointerException here.
        return FolloweeFragment(
            uid = uid!!,
            id = id!!,
            handle = handle,
            fullName = fullName,
            profilePhotoUrl = profilePhotoUrl
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FolloweeFragment) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("handle")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.handle)
        writer.name("fullName")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.fullName)
        writer.name("profilePhotoUrl")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.profilePhotoUrl)
        writer.name("uid")
        // Uses the same BigInt lookup as fromJson, so reading and writing uid agree only through
        // the adapter registered for that scalar.
        customScalarAdapters.responseAdapterFor<Long>(BigIntScalarType.type).toJson(writer, customScalarAdapters, value.uid)
    }
}
