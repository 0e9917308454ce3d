/*
 * Compiled selection tree for recordAndroidInAppPurchase, which takes the purchase variable and
 * returns the viewer with its current subscription. The subscription's own fields come from
 * SubscriptionSelections.selections through a fragment on Subscription. The id, purchaseType and
 * isActive fields are selected here directly, next to that fragment.
 */
package app.graphql.selections2

import com.apollographql.apollo3.api.CompiledArgument
import app.graphql.schema.BooleanScalarType
import app.graphql.schema.IDScalar
import app.graphql.schema.PurchaseType
import app.graphql.schema.RecordAndroidInAppPurchaseType
import app.graphql.schema.StringScalar
import app.graphql.schema.SubscriptionType
import app.graphql.schema.ViewerType
import app.graphql.selections.SubscriptionSelections
import app.graphql.util.TypeWrappers
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
/**
 * Selections for the `recordAndroidInAppPurchase` field: the viewer's updated subscription.
 */
object RecordInAppPurchaseSelections {
    /**
     * viewer and its id are required, but subscription, and purchaseType inside it, have no
     * notNull wrapper. A viewer with no subscription therefore comes back as null at that level. A
     * reader checks __typename against the Subscription type condition before applying the
     * fragment's fields. ViewerSubscriptionSelections uses the same viewer-subscription shape
     * without purchaseType and isActive.
     */
    val selections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "recordAndroidInAppPurchase", TypeWrappers.notNull(RecordAndroidInAppPurchaseType.type)).arguments(listOf(CompiledArgument.Builder("purchase", CompiledVariable("purchase")).build())).selections(listOf(
                CompiledField.Builder(
                    "viewer", TypeWrappers.notNull(ViewerType.type)).selections(listOf(
                        CompiledField.Builder("id", TypeWrappers.notNull(IDScalar.type)).build(),
                        CompiledField.Builder(
                            "subscription", SubscriptionType.type).selections(listOf(
                                CompiledField.Builder("__typename", TypeWrappers.notNull(StringScalar.type)).build(),
                                CompiledField.Builder("id", TypeWrappers.notNull(IDScalar.type)).build(),
                                CompiledField.Builder("purchaseType", PurchaseType.type).build(),
                                CompiledField.Builder("isActive", TypeWrappers.notNull(BooleanScalarType.type)).build(),
                                CompiledFragment.Builder("Subscription", listOf("Subscription")).selections(SubscriptionSelections.selections).build()
                            )).build()
                    )).build()
            )).build()
    )
}
