/*
 * Describes the auto-subscribe GraphQL mutation for Apollo. The data class holds the subscription
 * inputs, and serializeVariables writes them under the subscriptions variable. The companion
 * supplies the name, id and query text that the client sends. rootField gives the selection tree
 * over the mutation root, and adapter parses the response.
 */
package poe.graphql

import adapters.SubscriptionInputAdapter
import app.graphql.adapter.AutoSubscribeInputAdapter
import app.graphql.schema.MutationRootType
import app.graphql.schema.SubscriptionInput
import app.graphql.selections2.AutoSubscribeMutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.ListAdapter
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters

data class AutoSubscriptionsMutation(
    val subscriptions: List<SubscriptionInput>,
) : Mutation<AutoSubscribeData2> {
    override fun name() = OPERATION_NAME

    override fun rootField(): CompiledField = CompiledField.Builder("data", MutationRootType.type).selections(AutoSubscribeMutation.autoSubscribeSelections).build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("subscriptions")
        // Each list element is written through SubscriptionInputAdapter. An empty list is written
        // as [], which the non-null list type declared in the document accepts.
        ListAdapter(ObjectAdapter(SubscriptionInputAdapter, false)).toJson(writer, customScalarAdapters, subscriptions)
    }

    override fun adapter() = ObjectAdapter(AutoSubscribeInputAdapter, false)
    override fun id() = OPERATION_ID
    override fun document() = OPERATION_DOCUMENT

    companion object {
        const val OPERATION_ID = "73371cbe94c075c9d4e2c4e1ff51db6a8c79e16c4e1a98481746dff67b86073f"
        val OPERATION_NAME = "AutoSubscriptionsMutation"
        val OPERATION_DOCUMENT = """mutation AutoSubscriptionsMutation(${'$'}subscriptions: [AutoSubscriptionQuery!]!) { autoSubscribe(subscriptions: ${'$'}subscriptions) { viewer { id uid } } }"""
    }
}
