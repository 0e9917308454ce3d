package app.graphql.selections2

import app.graphql.schema.IDScalar
import app.graphql.schema.PoeUserType
import app.graphql.schema.StringScalar
import app.graphql.selections.UserProfileSelections
import app.graphql.util.TypeWrappers
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import androidx.datastore.preferences.a_2

/**
 * Compiled selection tree for the follower list of the user looked up by the handle variable.
 */
object UserWithHandleFollowers {
  /**
   * This mirrors the followees tree but applies UserProfileSelections instead of
   * UserSummarySelections. A null userWithHandle is allowed.
   */
  val rootFields: List<CompiledSelection> = listOf(CompiledField.Builder(name = "userWithHandle", type = PoeUserType.type).arguments(a_2.n("handle", CompiledVariable(name = "handle"), false, false)).selections(listOf(CompiledField.Builder(name = "id", type = TypeWrappers.nonNull(IDScalar.type)).build(), CompiledField.Builder(name = "followers", type = a_2.d(TypeWrappers.nonNull(PoeUserType.type))).selections(listOf(CompiledField.Builder(name = "__typename", type = TypeWrappers.nonNull(StringScalar.type)).build(), CompiledField.Builder(name = "id", type = TypeWrappers.nonNull(IDScalar.type)).build(), CompiledFragment.Builder(typeCondition = "PoeUser", possibleTypes = listOf("PoeUser")).selections(UserProfileSelections.selections).build())).build())).build())
}
