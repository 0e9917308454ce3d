/*
 * Carries one deleted chat id between JSON and a DeletedChatIdModel. The id is a Long handled by
 * the BigInt custom scalar adapter. fromJson loops until selectName finds no match, then requires
 * the field.
 */
package app.graphql.adapter

import app.graphql.schema.BigIntScalarType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import poe.graphql.DeletedChatIdModel

object DeletedChatIdAdapter : Adapter<DeletedChatIdModel> {
    val RESPONSE_NAMES = listOf("deletedChatId")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeletedChatIdModel) {
        writer.name("deletedChatId")
        customScalarAdapters.responseAdapterFor<Long>(BigIntScalarType.type).toJson(writer, customScalarAdapters, value.deletedChatId)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeletedChatIdModel {
        var deletedChatId: Long? = null

        // The unlabeled break in the else branch leaves this while loop. In Kotlin 1.4 and later,
        // a break inside a when targets the enclosing loop.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> deletedChatId = customScalarAdapters.responseAdapterFor<Long>(BigIntScalarType.type)
                    .fromJson(reader, customScalarAdapters)

                else -> break
            }
        }

        // If the deletedChatId key never appeared, !! throws a NullPointerException.
        return DeletedChatIdModel(deletedChatId = deletedChatId!!)
    }
}
