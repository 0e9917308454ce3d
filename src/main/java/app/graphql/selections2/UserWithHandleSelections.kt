package app.graphql.selections2

import app.graphql.schema.IDScalar
import app.graphql.schema.PoeUserType
import app.graphql.schema.StringScalar
import app.graphql.selections.UserFields
import app.graphql.util.TypeWrappers
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.google.android.gms.internal.measurement.w4_2

/**
 * Selections for the `userWithHandle` field, looked up by the `handle` variable.
 */
object UserWithHandleSelections {
    /**
     * Unlike most fields here, userWithHandle itself is nullable, so callers must handle a null
     * user with none of the nested fields. __typename is requested so the PoeUser fragment can be
     * matched against the returned object's type.
     */
    val selections: List<CompiledSelection> = listOf(
        CompiledField(
            "userWithHandle", PoeUserType.type, null, emptyList(),
            androidx.datastore.preferences.a_2.n("handle", CompiledVariable("handle"), false, false),
            listOf(
                CompiledField("__typename", TypeWrappers.notNull(StringScalar.type), null, emptyList(), emptyList(), emptyList()),
                CompiledField("id", TypeWrappers.notNull(IDScalar.type), null, emptyList(), emptyList(), emptyList()),
                CompiledFragment("PoeUser", w4_2.K("PoeUser"), UserFields.selections)
            )
        )
    )
}
