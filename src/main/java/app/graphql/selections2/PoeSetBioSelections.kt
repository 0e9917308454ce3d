/*
 * Describes, for Apollo, the selections of the poeSetBio mutation, which takes a bio variable and
 * returns a status plus the viewer. The new bio is read back through viewer and then poeUser, and
 * each of those two objects also selects its own id.
 */
package app.graphql.selections2

import app.graphql.schema.UpdateBioStatus as AccountStatus
import app.graphql.schema.IDScalar
import app.graphql.schema.PoeSetBioType
import app.graphql.schema.PoeUserType
import app.graphql.schema.StringScalar
import app.graphql.schema.ViewerType
import app.graphql.util.TypeWrappers
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledVariable

object PoeSetBioSelections {
    /**
     * status is typed as UpdateBioStatus, which is imported under the alias AccountStatus. Unlike
     * viewer and both ids, poeUser and bio are built without TypeWrappers.nonNull.
     */
    val selections = listOf(
        CompiledField.Builder("poeSetBio", TypeWrappers.nonNull(PoeSetBioType.type)).arguments(listOf(
                CompiledArgument.Builder("bio", CompiledVariable("bio")).build(),
            )).selections(listOf(
                CompiledField.Builder("status", TypeWrappers.nonNull(AccountStatus.type)).build(),
                CompiledField.Builder("viewer", TypeWrappers.nonNull(ViewerType.type)).selections(listOf(
                        CompiledField.Builder("id", TypeWrappers.nonNull(IDScalar.type)).build(),
                        CompiledField.Builder("poeUser", PoeUserType.type).selections(listOf(
                                CompiledField.Builder("id", TypeWrappers.nonNull(IDScalar.type)).build(),
                                CompiledField.Builder("bio", StringScalar.type).build(),
                            )).build(),
                    )).build(),
            )).build()
    )

}
