/*
 * Deletes a set of messages by id. The ids are written as a BigInt list and the mutation is sent.
 * MessagesDeleteMutationAdapter then reads the returned edgeIds into MessagesDeleteData.
 */
package poe.graphql

import app.graphql.adapter.MessagesDeleteMutationAdapter
import poe.graphql.MessagesDeleteData as DeleteMessagesMutationData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import app.graphql.schema.BigIntScalarType
import app.graphql.schema.MutationRootType
import app.graphql.selections2.MessagesDeleteSelections

data class DeleteMessagesMutation(
  val messageIds: List<Long>
) : Mutation<DeleteMessagesMutationData> {
  override fun id(): String = "72f6352a2decfa2e3f44eea72e543536f1ecd1f9016f14cff2bf823a21fe4769"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("messageIds")
    // list() applies the BigInt adapter to every element, so three ids become a three-element JSON
    // array and an empty list becomes [].
    customScalarAdapters.responseAdapterFor<Long>(BigIntScalarType.type).list()
        .toJson(writer, customScalarAdapters, messageIds)
  }

  /**
   * Only edgeIds is selected, so the result holds nothing else about the deleted messages.
   */
  override fun adapter(): Adapter<DeleteMessagesMutationData> = MessagesDeleteMutationAdapter.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = MutationRootType.type
  )
      .selections(selections = MessagesDeleteSelections.selections)
      .build()

  companion object {
    const val OPERATION_ID: String = "72f6352a2decfa2e3f44eea72e543536f1ecd1f9016f14cff2bf823a21fe4769"

    // The schema type [BigInt!]! allows neither a null list nor null ids, which matches the
    // non-null List<Long>.
    val OPERATION_DOCUMENT: String =
        "mutation DeleteMessagesMutation(\$messageIds: [BigInt!]!) { messagesDelete(messageIds: \$messageIds) { edgeIds } }"

    const val OPERATION_NAME: String = "DeleteMessagesMutation"
  }
}
