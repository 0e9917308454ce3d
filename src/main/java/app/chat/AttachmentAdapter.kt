/*
 * Converts a message attachment between Apollo JSON and MessageAttachmentFragment. fromJson
 * collects six fields by name into local nullables, reading file through ImageAdapter and
 * attachmentId through the BigInt custom scalar adapter, then builds the fragment. toJson writes
 * the same six names back in the same order. In both directions the caller opens and closes the
 * enclosing JSON object.
 */
package app.chat

import app.graphql.schema.BigIntScalarType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object AttachmentAdapter : Adapter<MessageAttachmentFragment> {
    /**
     * selectName returns an index into this list, so the when branches below depend on this exact
     * order; for example, "file" is index 3 and goes to the ImageAdapter branch.
     */
    val RESPONSE_NAMES = listOf("id", "name", "url", "file", "isInline", "attachmentId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MessageAttachmentFragment {
        var id: String? = null
        var name: String? = null
        var url: String? = null
        var file: FileAttachment? = null
        var isInline: Boolean? = null
        var attachmentId: Long? = null

        // Each pass assigns one matched field, and a repeated name overwrites the earlier value.
        // Any result outside 0..5 ends the loop.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)

                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)

                2 -> url = StringAdapter.fromJson(reader, customScalarAdapters)

                3 ->
                    file = ObjectAdapter(
                        app.chat.ImageAdapter,
                        false
                    ).fromJson(reader, customScalarAdapters)

                4 -> isInline = BooleanAdapter.fromJson(reader, customScalarAdapters)

                // The BigInt adapter is looked up in customScalarAdapters on every read, so how
                // the value becomes a Long depends on what the caller registered for that scalar.
                5 -> attachmentId = customScalarAdapters.responseAdapterFor<Long>(BigIntScalarType.type)
                    .fromJson(reader, customScalarAdapters)

                else -> break
            }
        }

        // All six fields are required. If any name never appeared, its !! throws
        // NullPointerException, so no partial fragment is built.
        return MessageAttachmentFragment(
            id = id!!,
            name = name!!,
            url = url!!,
            file = file!!,
            attachmentId = attachmentId!!,
            isInline = isInline!!
        )
    }


    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MessageAttachmentFragment
    ) {
        // Writes only name/value pairs into the current object, so the caller must have begun the
        // object and must end it afterwards, as the ObjectAdapter used for file does.
        with(writer) {

            name("id")
            StringAdapter.toJson(this, customScalarAdapters, value.id)


            name("name")
            StringAdapter.toJson(this, customScalarAdapters, value.name)

            name("url")
            StringAdapter.toJson(this, customScalarAdapters, value.url)


            name("file")
            ObjectAdapter(
                app.chat.ImageAdapter,
                false
            ).toJson(this, customScalarAdapters, value.file)


            name("isInline")
            BooleanAdapter.toJson(this, customScalarAdapters, value.isInline)

            name("attachmentId")
            customScalarAdapters.responseAdapterFor<Long>(BigIntScalarType.type).toJson(this, customScalarAdapters, value.attachmentId)
        }

    }
}
