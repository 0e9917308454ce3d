/*
 * Compiled selection tree for the userWithHandle field, which finds a user by the handle variable.
 * It returns the user's type name, id and the fields in UserFields.selections.
 */
package app.graphql.selections2

import com.apollographql.apollo3.api.CompiledArgument
import app.graphql.schema.IDScalar
import app.graphql.schema.PoeUserType
import app.graphql.schema.StringScalar
import app.graphql.selections.UserFields
import app.graphql.util.TypeWrappers
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
/**
 * Selections for the `userWithHandle` field, looked up by the `handle` variable.
 */
object UserWithHandleSelections {
    /**
     * The field's type has no notNull wrapper, so an unknown handle can give null. When an object
     * does come back, its __typename is matched against the fragment's type condition before the
     * shared UserFields selections apply.
     */
    val selections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "userWithHandle", PoeUserType.type).arguments(listOf(CompiledArgument.Builder("handle", CompiledVariable("handle")).build())).selections(listOf(
                CompiledField.Builder("__typename", TypeWrappers.notNull(StringScalar.type)).build(),
                CompiledField.Builder("id", TypeWrappers.notNull(IDScalar.type)).build(),
                CompiledFragment.Builder("PoeUser", listOf("PoeUser")).selections(UserFields.selections).build()
            )).build()
    )
}
