package poe.graphql

import adapters.SubscriptionInputAdapter
import app.graphql.adapter.AutoSubscribeInputAdapter
import app.graphql.schema.MutationRootType
import app.graphql.selections2.AutoSubscribeMutation
import app.json.JsonWriter2
import com.apollographql.apollo3.api.e_2
import com.apollographql.apollo3.api.l0_2
import com.apollographql.apollo3.api.n0_2
import com.apollographql.apollo3.api.r_2
import com.apollographql.apollo3.api.z_2

data class AutoSubscriptionsMutation(
    val subscriptions: List<Any?>,
) : l0_2 {
    override fun a() = OPERATION_NAME

    override fun b(): r_2 = r_2("data", MutationRootType.type, null, emptyList(), emptyList(), AutoSubscribeMutation.autoSubscribeSelections)

    /**
     * The document declares [AutoSubscriptionQuery!]!, so the list and each item are non-null; an
     * empty list still fits.
     */
    override fun c(writer: JsonWriter2, customScalarAdapters: z_2) {
        writer.y0("subscriptions")
        // Items go through SubscriptionInputAdapter. AutoSubscribeInputAdapter, used by d(),
        // handles the response.
        e_2.a(n0_2(SubscriptionInputAdapter, false)).e(writer, customScalarAdapters, subscriptions)
    }

    override fun d() = n0_2(AutoSubscribeInputAdapter, false)
    override fun e() = OPERATION_ID
    override fun f() = OPERATION_DOCUMENT

    companion object {
        /**
         * e() returns this and f() returns OPERATION_DOCUMENT, so change the two together.
         */
        const val OPERATION_ID = "73371cbe94c075c9d4e2c4e1ff51db6a8c79e16c4e1a98481746dff67b86073f"
        val OPERATION_NAME = "AutoSubscriptionsMutation"
        val OPERATION_DOCUMENT = """mutation AutoSubscriptionsMutation(${'$'}subscriptions: [AutoSubscriptionQuery!]!) { autoSubscribe(subscriptions: ${'$'}subscriptions) { viewer { id uid } } }"""
    }
}
