/*
 * Converts a viewer profile between its JSON response form and a ViewerProfile value, which holds
 * five named scalars and a fragment in viewerStateUpdateFragment. Writing emits the scalars in
 * responseNames order and then passes the same writer to ViewerDataAdapter to write the fragment.
 * Reading makes two passes over one object: the loop collects the five scalars, then the reader is
 * rewound so ViewerDataAdapter can read its fields from the start.
 */
package app.graphql.adapter

import app.chat.ViewerDataAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.schema.BigIntScalarType
import poe.graphql.ViewerProfile

object AuthUserAdapter : Adapter<ViewerProfile> {
    /**
     * The position of each name here is the branch number that fromJson matches, so any reordering
     * or insertion must be mirrored in the when branches.
     */
    val responseNames = listOf("__typename", "id", "uid", "encryptedUidForAndroid", "appleOauthState")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ViewerProfile) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("uid")
        // uid goes through the BigInt custom scalar adapter wrapped in nullable, so a null uid is
        // written as JSON null rather than rejected.
        customScalarAdapters.responseAdapterFor<Long>(BigIntScalarType.type).nullable().toJson(writer, customScalarAdapters, value.uid)
        writer.name("encryptedUidForAndroid")
        StringAdapter.toJson(writer, customScalarAdapters, value.encryptedUidForAndroid)
        writer.name("appleOauthState")
        StringAdapter.toJson(writer, customScalarAdapters, value.appleOauthState)

        ViewerDataAdapter.fieldNames
        ViewerDataAdapter.write(writer, customScalarAdapters, value.viewerStateUpdateFragment)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ViewerProfile {
        var typename: String? = null
        var id: String? = null
        var uid: Long? = null
        var encryptedUidForAndroid: String? = null
        var appleOauthState: String? = null
        loop@ while (true) {
            when (reader.selectName(responseNames)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> uid = customScalarAdapters.responseAdapterFor<Long>(BigIntScalarType.type).nullable().fromJson(reader, customScalarAdapters)
                3 -> encryptedUidForAndroid = StringAdapter.fromJson(reader, customScalarAdapters)
                4 -> appleOauthState = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // The scalar loop has already consumed the object, so this rewind lets the fragment reader
        // start again from the object's first field.
        reader.rewind()
        val viewerStateUpdateFragment = ViewerDataAdapter.read(reader, customScalarAdapters)
        // If typename, id, encryptedUidForAndroid or appleOauthState is absent from the response,
        // the !! throws NullPointerException here; only uid may stay null.
        return ViewerProfile(
            typename = typename!!,
            id = id!!,
            uid = uid,
            encryptedUidForAndroid = encryptedUidForAndroid!!,
            appleOauthState = appleOauthState!!,
            viewerStateUpdateFragment = viewerStateUpdateFragment
        )
    }
}
