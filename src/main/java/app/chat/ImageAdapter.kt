/*
 * Reads and writes an attachment's file metadata, a FileAttachment, as fields of a JSON object
 * already opened by the caller. size, height and width use the adapter registered for
 * BigIntScalarType. height and width are wrapped by nullable(), so a JSON null maps to a Kotlin
 * null, while size and mimeType are required. Unlike the companion-based adapters nearby, this
 * singleton implements toJson and fromJson directly.
 */
package app.chat

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.schema.BigIntScalarType
import com.apollographql.apollo3.api.nullable

object ImageAdapter : com.apollographql.apollo3.api.Adapter<FileAttachment> {
    /**
     * Position in this list is the branch number in fromJson, so reordering the names requires
     * reordering the branches.
     */
    val RESPONSE_NAMES = listOf("size", "mimeType", "height", "width", "thumbnailUrl")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
        value: FileAttachment
    ) {
        writer.name("size")
        // size is written without nullable(), matching its required read.
        customScalarAdapters.responseAdapterFor<Long>(BigIntScalarType.type).toJson(writer, customScalarAdapters, value.size)
        writer.name("mimeType")
        com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.mimeType)
        writer.name("height")
        customScalarAdapters.responseAdapterFor<Long>(BigIntScalarType.type).nullable().toJson(writer, customScalarAdapters, value.height)
        writer.name("width")
        customScalarAdapters.responseAdapterFor<Long>(BigIntScalarType.type).nullable().toJson(writer, customScalarAdapters, value.width)
        writer.name("thumbnailUrl")
        com.apollographql.apollo3.api.NullableStringAdapter.toJson(writer, customScalarAdapters, value.thumbnailUrl)
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters
    ): FileAttachment {
        // Null start values mark fields not yet seen. Only size and mimeType are checked with !!
        // when the result is built.
        var size: Long? = null
        var mimeType: String? = null
        var height: Long? = null
        var width: Long? = null
        var thumbnailUrl: String? = null

        // Loops until selectName gives anything other than 0 to 4. A repeated key overwrites the
        // earlier value.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> size = customScalarAdapters.responseAdapterFor<Long>(
                    BigIntScalarType.type
                ).fromJson(reader, customScalarAdapters) as Long?
                1 -> mimeType = com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters) as String?
                2 -> height = customScalarAdapters.responseAdapterFor<Long>(
                    BigIntScalarType.type
                ).nullable().fromJson(reader, customScalarAdapters) as Long?
                3 -> width = customScalarAdapters.responseAdapterFor<Long>(
                    BigIntScalarType.type
                ).nullable().fromJson(reader, customScalarAdapters) as Long?
                4 -> thumbnailUrl = com.apollographql.apollo3.api.NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
                else -> break@loop
            }
        }
        // For example, {"size": 1024, "mimeType": "image/png"} yields height, width and
        // thumbnailUrl as null, while dropping mimeType throws NullPointerException here.
        return FileAttachment(
            size = size!!,
            mimeType = mimeType!!,
            height = height,
            width = width,
            thumbnailUrl = thumbnailUrl
        )
    }
}
