package app.graphql.selections2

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
import com.google.android.gms.internal.measurement.w4_2

/**
 * Selections for the `recordAndroidInAppPurchase` field: the viewer's updated subscription.
 */
object RecordInAppPurchaseSelections {
    /**
     * The result nests the viewer, so the subscription state comes back in this same response.
     * subscription is nullable, so a viewer may have none. When it is present, purchaseType is
     * also nullable, while isActive and id are non-null. __typename is requested so the
     * Subscription fragment can be matched. The fields listed before the fragment are selected
     * directly, in addition to whatever that fragment adds.
     */
    val selections: List<CompiledSelection> = listOf(
        CompiledField(
            "recordAndroidInAppPurchase", TypeWrappers.notNull(RecordAndroidInAppPurchaseType.type), null, emptyList(),
            androidx.datastore.preferences.a_2.n("purchase", CompiledVariable("purchase"), false, false),
            listOf(
                CompiledField(
                    "viewer", TypeWrappers.notNull(ViewerType.type), null, emptyList(), emptyList(),
                    listOf(
                        CompiledField("id", TypeWrappers.notNull(IDScalar.type), null, emptyList(), emptyList(), emptyList()),
                        CompiledField(
                            "subscription", SubscriptionType.type, null, emptyList(), emptyList(),
                            listOf(
                                CompiledField("__typename", TypeWrappers.notNull(StringScalar.type), null, emptyList(), emptyList(), emptyList()),
                                CompiledField("id", TypeWrappers.notNull(IDScalar.type), null, emptyList(), emptyList(), emptyList()),
                                CompiledField("purchaseType", PurchaseType.type, null, emptyList(), emptyList(), emptyList()),
                                CompiledField("isActive", TypeWrappers.notNull(BooleanScalarType.type), null, emptyList(), emptyList(), emptyList()),
                                CompiledFragment("Subscription", w4_2.K("Subscription"), SubscriptionSelections.selections)
                            )
                        )
                    )
                )
            )
        )
    )
}
