/*
 * Decodes an entity found by handle by reading its __typename first. When that type is PoeUser, it
 * reads the same object again through BotCreatedBotsAdapter. The typename check decides whether
 * onPoeUser is filled, and for any other type it stays null. Writing emits __typename, then the
 * PoeUser fields when they are present.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import poe.graphql.EntityOfHandle
import poe.graphql.OnPoeUser
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.evaluate
object PoeUserFragmentAdapter : Adapter<EntityOfHandle> {
    val responseFields = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EntityOfHandle {
        var typename: String? = null
        var onPoeUser: OnPoeUser? = null

        while (true) {
            when (reader.selectName(responseFields)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        val typename_ = typename
        // checkNotNull throws IllegalStateException with this message when the response lacks
        // __typename.
        checkNotNull(typename_) { "__typename was not found" }
        val _check1 = possibleTypes("PoeUser")
        // evaluate is true only when typename_ is among the listed possible types, here just
        // PoeUser.
        if (_check1.evaluate(customScalarAdapters.adapterContext.variables(), typename_, customScalarAdapters.adapterContext, null)) {
            // The first loop has already consumed the fields, so the reader is rewound before the
            // second pass.
            reader.rewind()
            onPoeUser = BotCreatedBotsAdapter.fromJson(reader, customScalarAdapters)
        }


        return EntityOfHandle(
            typename = typename_,
            onPoeUser = onPoeUser
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EntityOfHandle) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        value.onPoeUser?.let { BotCreatedBotsAdapter.toJson(writer, customScalarAdapters, it) }
    }

}
