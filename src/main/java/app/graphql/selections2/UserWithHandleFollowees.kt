package app.graphql.selections2

import app.graphql.schema.IDScalar
import app.graphql.schema.PoeUserType
import app.graphql.schema.StringScalar
import app.graphql.selections.UserSummarySelections
import app.graphql.util.TypeWrappers
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import androidx.datastore.preferences.a_2

/**
 * Compiled selection tree for the followee list of the user looked up by the handle variable.
 */
object UserWithHandleFollowees {
  /**
   * userWithHandle is nullable, so an unknown handle can come back as null. Each followee is
   * non-null and needs __typename for the PoeUser fragment.
   */
  val rootFields: List<CompiledSelection> = listOf(CompiledField.Builder(name = "userWithHandle", type = PoeUserType.type).arguments(a_2.n("handle", CompiledVariable(name = "handle"), false, false)).selections(listOf(CompiledField.Builder(name = "id", type = TypeWrappers.nonNull(IDScalar.type)).build(), CompiledField.Builder(name = "followees", type = a_2.d(TypeWrappers.nonNull(PoeUserType.type))).selections(listOf(CompiledField.Builder(name = "__typename", type = TypeWrappers.nonNull(StringScalar.type)).build(), CompiledField.Builder(name = "id", type = TypeWrappers.nonNull(IDScalar.type)).build(), CompiledFragment.Builder(typeCondition = "PoeUser", possibleTypes = listOf("PoeUser")).selections(UserSummarySelections.selections).build())).build())).build())
}
