/*
 * Describes the mutation that sets a chat's per-message point price threshold. The two constructor
 * fields become the chatId and priceThresholdInPoints variables, and the response selects the
 * chat's id and its updated threshold. Apollo calls serializeVariables to write the variables,
 * rootField and adapter to read the result, and id or document to identify the operation.
 */
package poe.graphql

import app.graphql.adapter.SetMessagePointPriceThresholdAdapter
import app.graphql.schema.BigIntScalarType
import app.graphql.schema.MutationRootType
import app.graphql.selections2.ChatSetMessagePointPriceThresholdSelections
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters

data class ChatSetMessagePointPriceThresholdMutation(
    val chatId: Long,
    val priceThresholdInPoints: Int
) : Mutation<ChatSetMessagePointPriceThresholdData2> {
    override fun name() = OPERATION_NAME

    override fun rootField(): CompiledField = CompiledField.Builder("data", MutationRootType.type).selections(ChatSetMessagePointPriceThresholdSelections.selections).build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("chatId")
        // chatId is a Long but travels as the BigInt custom scalar, so customScalarAdapters needs
        // a Long adapter registered for BigInt.
        customScalarAdapters.responseAdapterFor<Long>(BigIntScalarType.type).toJson(writer, customScalarAdapters, chatId)

        writer.name("priceThresholdInPoints")
        IntAdapter.toJson(writer, customScalarAdapters, priceThresholdInPoints)
    }

    override fun adapter() = ObjectAdapter(SetMessagePointPriceThresholdAdapter, false)
    override fun id() = OPERATION_ID
    override fun document() = OPERATION_DOCUMENT

    companion object {
        const val OPERATION_ID = "f41ab7cb8c0b825ac1a84b33a4348072c242346ce32393663870260b635a0528"
        val OPERATION_NAME = "ChatSetMessagePointPriceThreshold"
        /**
         * Kotlin raw strings cannot escape a dollar sign, so ${'$'} inserts a literal one. The
         * query text therefore carries $chatId and $priceThresholdInPoints as GraphQL variables.
         */
        val OPERATION_DOCUMENT = """mutation ChatSetMessagePointPriceThreshold(${'$'}chatId: BigInt!, ${'$'}priceThresholdInPoints: Int!) { chatSetMessagePointPriceThreshold(chatId: ${'$'}chatId, priceThresholdInPoints: ${'$'}priceThresholdInPoints) { chat { id pointPriceThresholdPerMessage } } }"""
    }
}
