/*
 * Lists a subscription's fields as one flat level of scalars and enums, with no nested objects, no
 * fragments and no __typename.
 */
package app.graphql.selections

import app.graphql.schema.BooleanScalarType
import app.graphql.schema.IDScalar
import app.graphql.schema.MessageRole
import app.graphql.schema.PurchaseType
import app.graphql.schema.UnixTimeScalarType
import app.graphql.util.TypeWrappers
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
/** Compiled selection set for a subscription's state and plan fields. */
object SubscriptionSelections {
    /**
     * isActive and isComplimentary are wrapped by TypeWrappers.nonNull, but isFreeTrial and
     * willCancelAtPeriodEnd are bare Booleans, so a reader must treat those two as possibly null
     * rather than as false. expiresTime, planType and purchaseType are bare as well.
     */
    val selections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "id",
                type = TypeWrappers.nonNull(IDScalar.type),
            ).build(),
            CompiledField.Builder(
                name = "expiresTime",
                type = UnixTimeScalarType.type,
            ).build(),
            CompiledField.Builder(
                name = "isActive",
                type = TypeWrappers.nonNull(BooleanScalarType.type),
            ).build(),
            CompiledField.Builder(
                name = "isComplimentary",
                type = TypeWrappers.nonNull(BooleanScalarType.type),
            ).build(),
            CompiledField.Builder(
                name = "isFreeTrial",
                type = BooleanScalarType.type,
            ).build(),
            CompiledField.Builder(
                name = "planType",
                type = MessageRole.type,
            ).build(),
            CompiledField.Builder(
                name = "purchaseType",
                type = PurchaseType.type,
            ).build(),
            CompiledField.Builder(
                name = "willCancelAtPeriodEnd",
                type = BooleanScalarType.type,
            ).build(),
        )
}
