/*
 * Describes a GraphQL mutation that retries a message by id, with an optional points display
 * price, and reads back a status and a status message. Apollo calls serializeVariables to write
 * the two variables, sends document() or the fixed id(), and decodes the reply through adapter().
 * rootField() gives the same response shape as a compiled field tree. Instances compare by both
 * variables.
 */
package poe.graphql

import com.apollographql.apollo3.api.NullableIntAdapter
import app.graphql.adapter.MessageRetryAdapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.schema.BigIntScalarType
import app.graphql.schema.MutationRootType
import app.graphql.selections2.MessageRetrySelections

class MessageRetryMutation(
  val messageId: Long,
  val messagePointsDisplayPrice: Int?,
) : Mutation<MessageRetryData> {
  override fun name(): String = "MessageRetryMutation"

  override fun id(): String = "c4aac64c3c0cf9133b6e45888377b4fcb39372f7bcc7fb5f3887254c24167234"

  override fun document(): String = "mutation MessageRetryMutation(\$messageId: BigInt!, \$messagePointsDisplayPrice: Int) { messageRetry(messageId: \$messageId, messagePointsDisplayPrice: \$messagePointsDisplayPrice) { status statusMessage } }"

  override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = MutationRootType.type)
      .selections(MessageRetrySelections.selections)
      .build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Both variables are written on every call, so a null price goes out as an explicit JSON null
    // rather than being left out.
    writer.name("messageId")
    // messageId is a BigInt scalar in the schema, so the Long is written by whichever adapter
    // customScalarAdapters holds for that scalar rather than by a built-in one.
    customScalarAdapters.responseAdapterFor<Long>(BigIntScalarType.type)
        .toJson(writer, customScalarAdapters, this.messageId)
    writer.name("messagePointsDisplayPrice")
    NullableIntAdapter.toJson(writer, customScalarAdapters, this.messagePointsDisplayPrice)
  }

  override fun adapter(): ObjectAdapter<MessageRetryData> = ObjectAdapter(MessageRetryAdapter.Instance,
      false)

  override fun equals(other: Any?): Boolean {
    if (this === other) return true

    if (other !is MessageRetryMutation) return false

    if (messageId != other.messageId) return false

    if (messagePointsDisplayPrice != other.messagePointsDisplayPrice) return false

    return true
  }

  override fun hashCode(): Int {
    var result = messageId.hashCode()
    result = 31 * result + (messagePointsDisplayPrice?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String = "MessageRetryMutation(messageId=$messageId, messagePointsDisplayPrice=$messagePointsDisplayPrice)"

  companion object
}
