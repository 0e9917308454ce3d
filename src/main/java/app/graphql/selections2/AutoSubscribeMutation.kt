/*
 * Builds the response shape for the autoSubscribe mutation from the inside out. Each `let` wraps
 * the list produced so far as the child selections of a new parent field, so the id/uid list sits
 * under viewer and viewer sits under autoSubscribe. The result is a one-element list that holds
 * only the root field.
 */
package app.graphql.selections2

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledVariable
import app.graphql.schema.AutoSubscribeType
import app.graphql.schema.BigIntScalarType
import app.graphql.schema.IDScalar
import app.graphql.schema.ViewerType
import app.graphql.util.TypeWrappers

// Selection set of the autoSubscribe mutation.
object AutoSubscribeMutation {
    /**
     * Only id is wrapped in notNull here, so a missing uid is accepted while a missing id is not.
     * The `subscriptions` argument takes its value from the operation variable of the same name
     * when the request is sent.
     */
    val autoSubscribeSelections = listOf(*arrayOf(
        CompiledField.Builder(
            "id", TypeWrappers.notNull(IDScalar.type)).build(),
        CompiledField.Builder(
            "uid", BigIntScalarType.type).build()
    )).let { listOf(CompiledField.Builder(
        "viewer", TypeWrappers.notNull(ViewerType.type)).selections(it).build()) }.let { listOf(CompiledField.Builder(
        "autoSubscribe", TypeWrappers.notNull(AutoSubscribeType.type)).arguments(listOf(CompiledArgument.Builder("subscriptions", CompiledVariable("subscriptions")).build())).selections(it).build()) }
}
