/*
 * Describes a GraphQL mutation that sends one Android in-app purchase and reads back the viewer's
 * subscription state, including the PoeSubscriptionFragment fields. The Apollo runtime identifies
 * the operation through id, document and name. It writes the purchase input through
 * serializeVariables. It parses the response into RecordAndroidInAppPurchaseData through adapter
 * and rootField.
 */
package poe.graphql

import adapters.PurchaseInputAdapter
import app.graphql.adapter.RecordAndroidInAppPurchaseAdapter
import app.graphql.schema.AndroidInAppPurchase
import app.graphql.schema.MutationRootType
import app.graphql.selections2.RecordInAppPurchaseSelections
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter

data class RecordAndroidInAppPurchaseMutation(
    val purchase: AndroidInAppPurchase,
) : Mutation<RecordAndroidInAppPurchaseData> {

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun adapter(): ObjectAdapter<RecordAndroidInAppPurchaseData> = ObjectAdapter(
        RecordAndroidInAppPurchaseAdapter,
        false,
    )

    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = MutationRootType.type,
    )
        .selections(selections = RecordInAppPurchaseSelections.selections)
        .build()

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) {
        writer.name("purchase")
        // The object braces are opened and closed here, so the purchase fields that
        // PurchaseInputAdapter writes land inside a single JSON object under the purchase key.
        // Dropping either call leaves the request JSON malformed.
        writer.beginObject()
        PurchaseInputAdapter.toJson(writer, customScalarAdapters, this.purchase)
        writer.endObject()
    }

    companion object {
        private val OPERATION_ID: String = "7dd22650032d1c983fd5369b2838ba6dd472af83af8b77af7dd9eb6e462e9cbe"

        /**
         * The fragment definition is joined to the mutation text because the selection spreads
         * PoeSubscriptionFragment, so both must travel in a single document.
         */
        private val OPERATION_DOCUMENT: String = 
          "mutation RecordAndroidInAppPurchaseMutation(${'$'}purchase: AndroidInAppPurchase!) { recordAndroidInAppPurchase(purchase: ${'$'}purchase) { viewer { id subscription { __typename id purchaseType isActive ...PoeSubscriptionFragment } } } }  " + 
          "fragment PoeSubscriptionFragment on Subscription { id expiresTime isActive isComplimentary isFreeTrial planType purchaseType willCancelAtPeriodEnd }"

        val OPERATION_NAME: String = "RecordAndroidInAppPurchaseMutation"
    }
}
