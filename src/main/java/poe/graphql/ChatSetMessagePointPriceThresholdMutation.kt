package poe.graphql

import app.graphql.adapter.SetMessagePointPriceThresholdAdapter
import app.graphql.schema.BigIntScalarType
import app.graphql.schema.MutationRootType
import app.graphql.selections2.ChatSetMessagePointPriceThresholdSelections
import app.json.JsonWriter2
import com.apollographql.apollo3.api.e_2
import com.apollographql.apollo3.api.l0_2
import com.apollographql.apollo3.api.n0_2
import com.apollographql.apollo3.api.r_2
import com.apollographql.apollo3.api.z_2

/**
 * Sets a chat's per-message point price threshold. The response selects the chat's id and
 * pointPriceThresholdPerMessage.
 */
data class ChatSetMessagePointPriceThresholdMutation(
    val chatId: Long,
    val priceThresholdInPoints: Int
) : l0_2 {
    override fun a() = OPERATION_NAME

    override fun b(): r_2 = r_2("data", MutationRootType.type, null, emptyList(), emptyList(), ChatSetMessagePointPriceThresholdSelections.selections)

    /**
     * The keys written here must match the variable names in OPERATION_DOCUMENT. Both variables
     * are declared non-null, so neither may be left out.
     */
    override fun c(writer: JsonWriter2, customScalarAdapters: z_2) {
        writer.y0("chatId")
        // chatId is a Long, but the document declares it BigInt!, so it is written through the
        // BigInt custom scalar adapter.
        customScalarAdapters.e(BigIntScalarType.type).a(writer, customScalarAdapters, chatId)

        writer.y0("priceThresholdInPoints")
        e_2.b.a(writer, customScalarAdapters, priceThresholdInPoints)
    }

    override fun d() = n0_2(SetMessagePointPriceThresholdAdapter, false)
    override fun e() = OPERATION_ID
    override fun f() = OPERATION_DOCUMENT

    companion object {
        /**
         * e() returns this and f() returns OPERATION_DOCUMENT, so change the two together.
         */
        const val OPERATION_ID = "f41ab7cb8c0b825ac1a84b33a4348072c242346ce32393663870260b635a0528"
        val OPERATION_NAME = "ChatSetMessagePointPriceThreshold"
        val OPERATION_DOCUMENT = """mutation ChatSetMessagePointPriceThreshold(${'$'}chatId: BigInt!, ${'$'}priceThresholdInPoints: Int!) { chatSetMessagePointPriceThreshold(chatId: ${'$'}chatId, priceThresholdInPoints: ${'$'}priceThresholdInPoints) { chat { id pointPriceThresholdPerMessage } } }"""
    }
}
