/*
 * Apollo mutation that calls poeSetHandle with the given string and reads back the status plus the
 * viewer's id and the poeUser's id, uid and handle.
 */
package poe.graphql

import app.graphql.adapter.SetHandleInputAdapter
import app.graphql.schema.MutationRootType
import app.graphql.selections2.SetHandle
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter

data class MultiplayerNUXSetHandleMutation(
    val handle: String
) : Mutation<PoeSetHandleData> {
    /**
     * The document comes from a companion function rather than a constant, but the text it returns
     * is fixed.
     */
    override fun document(): String = Companion.getOPERATION_DOCUMENT()

    override fun adapter(): ObjectAdapter<PoeSetHandleData> = ObjectAdapter(SetHandleInputAdapter, false)

    override fun name(): String = "MultiplayerNUXSetHandleMutation"

    override fun id(): String =
        "2d8ffda9bf16735ca709bf144f4e3e5d4417bacc9f4b05e6105f96b1b4a2b71d"

    override fun rootField(): CompiledField = CompiledField.Builder(
        "data", MutationRootType.type).selections(SetHandle.rootFields).build()

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters
    ) {
        // Writes the single required $handle variable under the name handle as a JSON string,
        // matching String! in the document. For example, handle "abc" yields "handle":"abc".
        writer.name("handle")
        StringAdapter.toJson(writer, customScalarAdapters, handle)
    }

    companion object {
        fun getOPERATION_DOCUMENT(): String {
            return "mutation MultiplayerNUXSetHandleMutation(\$handle: String!) { poeSetHandle(handle: \$handle) { status viewer { id poeUser { id uid handle } } } }"
        }
    }
}
