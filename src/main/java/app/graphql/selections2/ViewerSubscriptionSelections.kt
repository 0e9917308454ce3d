/*
 * Compiled selection tree for the viewer and its subscription. The subscription details come from
 * SubscriptionSelections.selections through a fragment.
 */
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
/**
 * Selections for the `viewer` field: the viewer id and subscription.
 */
object ViewerSubscriptionSelections {
    /**
     * Unlike the other trees in this package, this one uses no arguments or variables. viewer is
     * required, while subscription may be null. __typename and id are requested next to the
     * fragment so that its Subscription type condition can be tested on the returned object.
     */
    val selections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "viewer", TypeWrappers.notNull(ViewerType.type)).selections(listOf(
                CompiledField.Builder("id", TypeWrappers.notNull(IDScalar.type)).build(),
                CompiledField.Builder(
                    "subscription", SubscriptionType.type).selections(listOf(
                        CompiledField.Builder("__typename", TypeWrappers.notNull(StringScalar.type)).build(),
                        CompiledField.Builder("id", TypeWrappers.notNull(IDScalar.type)).build(),
                        CompiledFragment.Builder("Subscription", listOf("Subscription")).selections(SubscriptionSelections.selections).build()
                    )).build()
            )).build()
    )
}
