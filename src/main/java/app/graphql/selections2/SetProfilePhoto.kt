/*
 * Describes the selections of the poeSetProfilePhoto mutation, which takes a url variable and
 * returns a status plus the viewer's poeUser record with its photo URL. SetProfilePhotoStatus is
 * imported under the name ViewerStatusType, so the status field is typed SetProfilePhotoStatus and
 * not ViewerStatus.
 */
package app.graphql.selections2

import com.apollographql.apollo3.api.CompiledArgument
import app.graphql.schema.IDScalar
import app.graphql.schema.PoeSetProfilePhotoType
import app.graphql.schema.PoeUserType
import app.graphql.schema.StringScalar
import app.graphql.schema.SetProfilePhotoStatus as ViewerStatusType
import app.graphql.schema.ViewerType
import app.graphql.util.TypeWrappers
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import app.graphql.schema.BigIntScalarType

object SetProfilePhoto {
  /**
   * profilePhotoUrl is aliased to profilePhotoURL. The response therefore holds the value under
   * the alias key, and readers must use that spelling. poeUser and the photo URL are both
   * nullable, while id and uid are non-null.
   */
  val rootFields: List<CompiledSelection> = listOf(CompiledField.Builder(name = "poeSetProfilePhoto", type = TypeWrappers.nonNull(PoeSetProfilePhotoType.type)).arguments(listOf(CompiledArgument.Builder("url", CompiledVariable(name = "url")).build())).selections(listOf(CompiledField.Builder(name = "status", type = TypeWrappers.nonNull(ViewerStatusType.type)).build(), CompiledField.Builder(name = "viewer", type = TypeWrappers.nonNull(ViewerType.type)).selections(listOf(CompiledField.Builder(name = "id", type = TypeWrappers.nonNull(IDScalar.type)).build(), CompiledField.Builder(name = "poeUser", type = PoeUserType.type).selections(listOf(CompiledField.Builder(name = "id", type = TypeWrappers.nonNull(IDScalar.type)).build(), CompiledField.Builder(name = "uid", type = TypeWrappers.nonNull(BigIntScalarType.type)).build(), CompiledField.Builder(name = "profilePhotoUrl", type = StringScalar.type).alias("profilePhotoURL").build())).build())).build())).build())
}
