/*
 * Converts a chat-page message node between JSON and BaseMessageNode. Reading takes two passes
 * over one object: the identity fields first, then the shared message fragment after a rewind.
 * Writing emits the identity fields, then the fragment's fields, into the same open object and
 * never begins or ends an object itself.
 */
package app.graphql.adapter

import app.chat.BaseMessageFragmentAdapter
import poe.graphql.BaseMessageNode
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * A message node of a chat page: __typename and id, then BaseMessageFragment read from the same
 * object after a rewind. The reader must be rewindable, so callers buffer this object.
 */
object BaseMessageNodeAdapter : Adapter<BaseMessageNode> {
    val RESPONSE_NAMES = listOf("__typename", "id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BaseMessageNode {
        var __typename: String? = null
        var id: String? = null
        while (true) {
            // The loop ends at the first selectName result that is not 0 or 1.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        reader.rewind()
        val baseMessageFragment = BaseMessageFragmentAdapter.fromJson(reader, customScalarAdapters)
        // Either !! throws a NullPointerException when __typename or id was missing from the
        // response.
        return BaseMessageNode(
            __typename = __typename!!,
            id = id!!,
            baseMessageFragment = baseMessageFragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BaseMessageNode) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        // The fragment writes its fields into the object the caller opened, after id.
        BaseMessageFragmentAdapter.toJson(writer, customScalarAdapters, value.baseMessageFragment)
    }
}
