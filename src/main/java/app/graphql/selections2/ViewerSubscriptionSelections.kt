package app.graphql.selections2

import app.graphql.schema.IDScalar
import app.graphql.schema.StringScalar
import app.graphql.schema.SubscriptionType
import app.graphql.schema.ViewerType
import app.graphql.selections.SubscriptionSelections
import app.graphql.util.TypeWrappers
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.google.android.gms.internal.measurement.w4_2

/**
 * Selections for the `viewer` field: the viewer id and subscription.
 */
object ViewerSubscriptionSelections {
    /**
     * The viewer is non-null, but subscription is nullable, so a viewer without one returns null
     * there and none of the nested fields. When it is present, __typename and id are selected
     * alongside the Subscription fragment, and __typename lets that fragment's type condition be
     * checked.
     */
    val selections: List<CompiledSelection> = listOf(
        CompiledField(
            "viewer", TypeWrappers.notNull(ViewerType.type), null, emptyList(), emptyList(),
            listOf(
                CompiledField("id", TypeWrappers.notNull(IDScalar.type), null, emptyList(), emptyList(), emptyList()),
                CompiledField(
                    "subscription", SubscriptionType.type, null, emptyList(), emptyList(),
                    listOf(
                        CompiledField("__typename", TypeWrappers.notNull(StringScalar.type), null, emptyList(), emptyList(), emptyList()),
                        CompiledField("id", TypeWrappers.notNull(IDScalar.type), null, emptyList(), emptyList(), emptyList()),
                        CompiledFragment("Subscription", w4_2.K("Subscription"), SubscriptionSelections.selections)
                    )
                )
            )
        )
    )
}
