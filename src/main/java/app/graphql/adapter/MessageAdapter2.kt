/*
 * Reads and writes the result of a message-cancel operation, whose single field holds an optional
 * message object. The field's adapter is TypedIdAdapter2, buffered through obj(true) and made
 * null-tolerant with nullable(). Both directions use the same adapter chain, so a null message is
 * written as JSON null.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import poe.graphql.MessageCancel
import poe.graphql.MessageFragment
import x1.qylK.zVyEr

object MessageAdapter2 : Adapter<MessageCancel> {
    val RESPONSE_NAMES = listOf(zVyEr.bZHzygi)

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MessageCancel {
        var message: MessageFragment? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(true) buffers the nested object so the inner adapter may rewind it.
                // nullable() returns null for a JSON null instead of passing it to the object
                // adapter.
                0 -> message = TypedIdAdapter2.obj(true).nullable()
                    .fromJson(reader, customScalarAdapters)

                else -> break
            }
        }

        // Unlike the other adapters, message is not forced with !!, so an absent key and an
        // explicit null both give MessageCancel(message = null).
        return MessageCancel(
            message = message
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MessageCancel) {
        writer.name("message")
        TypedIdAdapter2.obj(true).nullable()
            .toJson(writer, customScalarAdapters, value.message)
    }
}
