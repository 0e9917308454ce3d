/*
 * Describes the selections of a query that fetches a user by handle and requests that user's
 * followees field, shaping each entry with UserSummarySelections.
 */
package app.graphql.selections2

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledListType
import app.graphql.schema.IDScalar
import app.graphql.schema.PoeUserType
import app.graphql.schema.StringScalar
import app.graphql.selections.UserSummarySelections
import app.graphql.util.TypeWrappers
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
object UserWithHandleFollowees {
  /**
   * userWithHandle is nullable, so the root result may be null. followees is a nullable list of
   * non-null users. Each entry selects __typename and id next to a fragment, and the fragment's
   * fields apply when __typename is PoeUser, its only possible type.
   */
  val rootFields: List<CompiledSelection> = listOf(CompiledField.Builder(name = "userWithHandle", type = PoeUserType.type).arguments(listOf(CompiledArgument.Builder("handle", CompiledVariable(name = "handle")).build())).selections(listOf(CompiledField.Builder(name = "id", type = TypeWrappers.nonNull(IDScalar.type)).build(), CompiledField.Builder(name = "followees", type = CompiledListType(TypeWrappers.nonNull(PoeUserType.type))).selections(listOf(CompiledField.Builder(name = "__typename", type = TypeWrappers.nonNull(StringScalar.type)).build(), CompiledField.Builder(name = "id", type = TypeWrappers.nonNull(IDScalar.type)).build(), CompiledFragment.Builder(typeCondition = "PoeUser", possibleTypes = listOf("PoeUser")).selections(UserSummarySelections.selections).build())).build())).build())
}
