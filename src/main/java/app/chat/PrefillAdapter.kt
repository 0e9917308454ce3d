/*
 * Converts PrefillData, a list of PrefillAttachment plus a prefill text, to and from a response
 * object. The abstract class declares no members of its own. Its companion object extends it, so
 * the expression PrefillAdapter is a ready Adapter<PrefillData> whose fromJson and toJson forward
 * to readPrefill and writePrefill. Attachments go through MessageAdapter, imported here as
 * PrefillAttachmentAdapter and wrapped by obj(true) and list().
 */
package app.chat

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import app.chat.MessageAdapter as PrefillAttachmentAdapter

abstract class PrefillAdapter : Adapter<PrefillData> {
    companion object : PrefillAdapter() {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PrefillData =
            readPrefill(reader, customScalarAdapters)

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PrefillData) =
            writePrefill(writer, customScalarAdapters, value)

        val RESPONSE_NAMES = listOf("prefillAttachments", "prefillText")

        fun readPrefill(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): PrefillData {
            var prefillAttachments: List<PrefillAttachment>? = null
            var prefillText: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // list() reads a JSON array, and obj(true) reads each element as a buffered
                    // object through PrefillAttachmentAdapter.
                    0 -> prefillAttachments = PrefillAttachmentAdapter.obj(true).list().fromJson(
                        reader,
                        customScalarAdapters
                    )

                    1 -> prefillText = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Both fields are required: a response without prefillAttachments or prefillText
            // leaves a null that !! turns into NullPointerException, while an empty array still
            // gives an empty list.
            return PrefillData(
                prefillAttachments = prefillAttachments!!,
                prefillText = prefillText!!
            )
        }

        fun writePrefill(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: PrefillData
        ) {
            writer.name("prefillAttachments")
            PrefillAttachmentAdapter.obj(true).list().toJson(
                writer,
                customScalarAdapters,
                value.prefillAttachments
            )
            writer.name("prefillText")
            StringAdapter.toJson(writer, customScalarAdapters, value.prefillText)
        }
    }
}
