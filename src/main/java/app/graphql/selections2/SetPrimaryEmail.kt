/*
 * Describes the selections of the setPrimaryEmail mutation, which takes an emailAddress variable
 * and reads back part of the viewer.
 */
package app.graphql.selections2

import com.apollographql.apollo3.api.CompiledArgument
import app.graphql.schema.IDScalar
import app.graphql.schema.SetPrimaryEmailType
import app.graphql.schema.StringScalar
import app.graphql.schema.ViewerType
import app.graphql.util.TypeWrappers
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
object SetPrimaryEmail {
  /**
   * No status field is selected, so the payload yields only the viewer's non-null id and its
   * nullable primaryEmail.
   */
  val rootFields: List<CompiledSelection> = listOf(CompiledField.Builder(name = "setPrimaryEmail", type = TypeWrappers.nonNull(SetPrimaryEmailType.type)).arguments(listOf(CompiledArgument.Builder("emailAddress", CompiledVariable(name = "emailAddress")).build())).selections(listOf(CompiledField.Builder(name = "viewer", type = TypeWrappers.nonNull(ViewerType.type)).selections(listOf(CompiledField.Builder(name = "id", type = TypeWrappers.nonNull(IDScalar.type)).build(), CompiledField.Builder(name = "primaryEmail", type = StringScalar.type).build())).build())).build())
}
