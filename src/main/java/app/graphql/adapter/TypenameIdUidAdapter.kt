/*
 * Reads and writes Viewer2: typename, id and an optional uid, then a second pass over the same
 * object that ViewerDataAdapter turns into the fragment. uid goes through the adapter that
 * customScalarAdapters has registered for the BigIntScalarType custom scalar, typed as Long, so
 * its conversion depends on that registration. Writing mirrors the read: three named fields, then
 * the fragment's own fields in the same object.
 */
package app.graphql.adapter

import app.chat.ViewerDataAdapter
import poe.graphql.Viewer2
import app.graphql.schema.BigIntScalarType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable

object TypenameIdUidAdapter : Adapter<Viewer2> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): Viewer2 {
        var __typename: String? = null
        var id: String? = null
        // uid is the only optional field; it is passed on as null when the field is absent or
        // holds JSON null.
        var uid: Long? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                // The scalar adapter is looked up by the scalar's type each time a uid is read;
                // nullable() lets a JSON null through as null.
                2 -> uid =
                    customScalarAdapters.responseAdapterFor<Long>(BigIntScalarType.type).nullable()
                        .fromJson(reader, customScalarAdapters)

                else -> break
            }
        }
        // the fragment reads its fields from the same object again
        reader.rewind()
        // Needs a reader that can rewind, such as the map-backed one a buffered ObjectAdapter
        // provides; ViewerDataAdapter then reads from the object's first field.
        val viewerStateUpdateFragment = ViewerDataAdapter.read(
            reader,
            customScalarAdapters
        )
        // __typename and id are forced with !!, so a missing one throws NullPointerException; uid
        // is passed through as read.
        return Viewer2(
            __typename = __typename!!,
            id = id!!,
            uid = uid,
            viewerStateUpdateFragment = viewerStateUpdateFragment
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Viewer2
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("uid")
        customScalarAdapters.responseAdapterFor<Long>(BigIntScalarType.type).nullable()
            .toJson(writer, customScalarAdapters, value.uid)

        // No field name is written first; ViewerDataAdapter adds its fields directly to the open
        // object.
        ViewerDataAdapter.write(
            writer,
            customScalarAdapters, value.viewerStateUpdateFragment
        )
    }

    val RESPONSE_NAMES = listOf(
        "__typename",
        "id",
        "uid",
    )
}
