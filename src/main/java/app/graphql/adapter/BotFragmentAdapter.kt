/*
 * Decodes a node whose only directly read field is __typename. When that type is Bot, it also
 * decodes the node's bot-specific part through TypedIdCodec. Reading makes two passes over the
 * same object: first the typename, then a rewind so the codec can read every field. Writing
 * mirrors this, emitting __typename and then the codec's fields when onBot is set.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import poe.graphql.MentionedBot
import poe.graphql.OnBotNode
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.evaluate
object BotFragmentAdapter : Adapter<OnBotNode> {
    val responseFields = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnBotNode {
        var typename: String? = null
        var onBot: MentionedBot? = null

        while (true) {
            when (reader.selectName(responseFields)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        val typename_ = typename
        // A missing __typename throws IllegalStateException with this message, since the type
        // check below cannot run without it.
        checkNotNull(typename_) { "__typename was not found" }
        val _check1 = possibleTypes("Bot")
        if (_check1.evaluate(customScalarAdapters.adapterContext.variables(), typename_, customScalarAdapters.adapterContext, null)) {
            // The first pass has already consumed fields, so rewinding lets the codec read the
            // object again from its first field.
            reader.rewind()
            onBot = TypedIdCodec.fromJson(reader, customScalarAdapters)
        }


        return OnBotNode(
            typename = typename_,
            onBot = onBot
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnBotNode) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        // When onBot is null, only __typename is written.
        value.onBot?.let {
            TypedIdCodec.toJson(writer, customScalarAdapters, it)
        }
    }

}
