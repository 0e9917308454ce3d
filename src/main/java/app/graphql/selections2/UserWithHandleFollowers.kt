/*
 * Describes the selections of a query that fetches a user by handle and requests that user's
 * followers field. Its shape matches the followees query, except that each entry uses
 * UserProfileSelections rather than UserSummarySelections.
 */
package app.graphql.selections2

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledListType
import app.graphql.schema.IDScalar
import app.graphql.schema.PoeUserType
import app.graphql.schema.StringScalar
import app.graphql.selections.UserProfileSelections
import app.graphql.util.TypeWrappers
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
object UserWithHandleFollowers {
  /**
   * Both userWithHandle and the followers list are nullable, while each entry in the list is
   * non-null. Every follower selects __typename and id beside the PoeUser fragment.
   */
  val rootFields: List<CompiledSelection> = listOf(CompiledField.Builder(name = "userWithHandle", type = PoeUserType.type).arguments(listOf(CompiledArgument.Builder("handle", CompiledVariable(name = "handle")).build())).selections(listOf(CompiledField.Builder(name = "id", type = TypeWrappers.nonNull(IDScalar.type)).build(), CompiledField.Builder(name = "followers", type = CompiledListType(TypeWrappers.nonNull(PoeUserType.type))).selections(listOf(CompiledField.Builder(name = "__typename", type = TypeWrappers.nonNull(StringScalar.type)).build(), CompiledField.Builder(name = "id", type = TypeWrappers.nonNull(IDScalar.type)).build(), CompiledFragment.Builder(typeCondition = "PoeUser", possibleTypes = listOf("PoeUser")).selections(UserProfileSelections.selections).build())).build())).build())
}
