/*
 * Sets the viewer's bio through a GraphQL mutation and reads back a status plus the viewer's id
 * and the poeUser's id and bio. serializeVariables writes the single bio variable. The adapter
 * from adapter() decodes the reply, and its shape must match both document() and the selections in
 * rootField(). Two instances are equal when their bio strings are equal.
 */
package poe.graphql

import com.apollographql.apollo3.api.StringAdapter
import app.graphql.adapter.SetBioInputAdapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.schema.MutationRootType
import app.graphql.selections2.PoeSetBioSelections

class SetBioMutation(
  val bio: String,
) : Mutation<PoeSetBioData> {
  override fun name(): String = "SetBioMutation"

  override fun id(): String = "4bac192c46515b72a1e46ecf31e5cf27957300a2b745dd6b5add8dcedbc706f5"

  override fun document(): String = "mutation SetBioMutation(\$bio: String!) { poeSetBio(bio: \$bio) { status viewer { id poeUser { id bio } } } }"

  override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = MutationRootType.type)
      .selections(PoeSetBioSelections.selections)
      .build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("bio")
    // bio is non-null, matching String! in the document, so it is always written as a JSON string.
    StringAdapter.toJson(writer, customScalarAdapters, this.bio)
  }

  override fun adapter(): ObjectAdapter<PoeSetBioData> = ObjectAdapter(SetBioInputAdapter,
      false)

  override fun equals(other: Any?): Boolean {
    if (this === other) return true

    if (other !is SetBioMutation) return false

    if (bio != other.bio) return false

    return true
  }

  override fun hashCode(): Int = bio.hashCode()

  override fun toString(): String = "SetBioMutation(bio=$bio)"

  companion object
}
