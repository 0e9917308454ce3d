/*
 * Builds the mutation that asks the server to regenerate one message, optionally passing a
 * displayed point price, and reads back status and statusMessage. Apollo calls serializeVariables
 * to write both variables in the order the document declares them, and adapter() to parse the
 * reply into RegenerateMessageData. equals and hashCode cover both constructor values.
 */
package poe.graphql

import app.graphql.adapter.MessageRegenerateAdapter
import poe.graphql.RegenerateMessageData as MessageRegenerateQuery
import app.graphql.schema.BigIntScalarType
import app.graphql.schema.MutationRootType
import app.graphql.selections2.MessageRegenerateSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class MessageRegenerateMutation(
        val messageId: Long,
        val messagePointsDisplayPrice: Int?
) : Mutation<MessageRegenerateQuery> {
    companion object {
        val queryStr = "mutation MessageRegenerateMutation(${"$"}messageId: BigInt!, ${"$"}messagePointsDisplayPrice: Int) { messageRegenerate(messageId: ${"$"}messageId, messagePointsDisplayPrice: ${"$"}messagePointsDisplayPrice) { status statusMessage } }"
    }

    override fun name(
    ): String = "MessageRegenerateMutation"

    override fun adapter(
    ): Adapter<MessageRegenerateQuery> = MessageRegenerateAdapter.obj()

    override fun serializeVariables(
            writer: JsonWriter, customScalarAdapters: CustomScalarAdapters
    ) {
        writer.name("messageId")
        // messageId goes through whatever adapter customScalarAdapters has registered for the
        // BigInt scalar, so its JSON form follows that registration rather than a plain number
        // writer.
        customScalarAdapters.responseAdapterFor<Long>(BigIntScalarType.type).toJson(writer, customScalarAdapters,
            messageId)
        // The name is written even when the price is null; the nullable adapter then emits JSON
        // null, which the optional Int variable accepts.
        writer.name("messagePointsDisplayPrice")
        NullableIntAdapter.toJson(writer, customScalarAdapters, messagePointsDisplayPrice)
    }

    override fun id(
    ): String = "adcf10fad4e0bd46006e946872867908a2fc11e2914497770a1c3c0641851e7e"

    override fun document(
    ): String = queryStr

    override fun rootField(
    ): CompiledField {
        return CompiledField.Builder(name = "data", type = MutationRootType.type)
        .selections(selections = MessageRegenerateSelections.selections).build()
    }

    override fun equals(
            other: Any?
    ): Boolean {
        if (this === other) return true
        if (other !is MessageRegenerateMutation) return false
        if (messageId != other.messageId) return false
        if (messagePointsDisplayPrice != other.messagePointsDisplayPrice) return false

        return true
    }

    override fun hashCode(
    ): Int {
        var result = messageId.hashCode()
        // With messageId 42 and price 5 the result is 31 * 42 + 5 = 1307; a null price contributes
        // 0, giving 1302.
        result = 31 * result + (messagePointsDisplayPrice?.hashCode() ?: 0)
        return result
    }

    override fun toString(
    ): String = "MessageRegenerateMutation(messageId=$messageId, messagePointsDisplayPrice=$messagePointsDisplayPrice)"
}
