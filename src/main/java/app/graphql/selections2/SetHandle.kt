/*
 * Describes the selections of the poeSetHandle mutation, which takes a handle variable and returns
 * a status together with the viewer and its poeUser record.
 */
package app.graphql.selections2

import com.apollographql.apollo3.api.CompiledArgument
import app.graphql.schema.IDScalar
import app.graphql.schema.PoeSetHandleType
import app.graphql.schema.PoeUserType
import app.graphql.schema.StringScalar
import app.graphql.schema.ViewerStatus
import app.graphql.schema.ViewerType
import app.graphql.util.TypeWrappers
import app.graphql.schema.BigIntScalarType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
object SetHandle {
  /**
   * status is typed ViewerStatus. viewer is non-null, but poeUser under it is nullable. When
   * poeUser is present, it carries a non-null id and uid and a handle that may itself be null, so
   * code reading the new handle must allow for both null levels.
   */
  val rootFields: List<CompiledSelection> = listOf(CompiledField.Builder(name = "poeSetHandle", type = TypeWrappers.nonNull(PoeSetHandleType.type)).arguments(listOf(CompiledArgument.Builder("handle", CompiledVariable(name = "handle")).build())).selections(listOf(CompiledField.Builder(name = "status", type = TypeWrappers.nonNull(ViewerStatus.type)).build(), CompiledField.Builder(name = "viewer", type = TypeWrappers.nonNull(ViewerType.type)).selections(listOf(CompiledField.Builder(name = "id", type = TypeWrappers.nonNull(IDScalar.type)).build(), CompiledField.Builder(name = "poeUser", type = PoeUserType.type).selections(listOf(CompiledField.Builder(name = "id", type = TypeWrappers.nonNull(IDScalar.type)).build(), CompiledField.Builder(name = "uid", type = TypeWrappers.nonNull(BigIntScalarType.type)).build(), CompiledField.Builder(name = "handle", type = StringScalar.type).build())).build())).build())).build())
}
