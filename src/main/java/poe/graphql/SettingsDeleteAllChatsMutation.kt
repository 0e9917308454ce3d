/*
 * Apollo mutation with no variables that sends deleteUserMessages and asks back only the viewer
 * id. document() and id() describe the request, rootField() gives the compiled selection tree
 * under the data root, and adapter() parses the response into DeleteUserMessagesData. The class
 * holds no state, so every instance stands for the same operation.
 */
package poe.graphql

import app.graphql.adapter.DeleteUserMessagesAdapter
import app.graphql.schema.MutationRootType
import app.graphql.selections2.DeleteUserMessagesFields
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter

class SettingsDeleteAllChatsMutation : Mutation<DeleteUserMessagesData> {
    override fun name(): String = "SettingsDeleteAllChatsMutation"

    override fun rootField(): CompiledField {
        val type = MutationRootType.type
        val emptyList = emptyList<Nothing>()
        val selections = DeleteUserMessagesFields.fields
        val fields = DeleteUserMessagesFields.fields
        // The root field is named data and has no conditions or arguments, and only its selections
        // come from DeleteUserMessagesFields.
        return CompiledField.Builder("data", type).condition(emptyList).arguments(emptyList).selections(fields).build()
    }

    // The mutation has no variables to write.
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    }

    override fun adapter(): ObjectAdapter<DeleteUserMessagesData> {
        val adapter = DeleteUserMessagesAdapter
        val adapters = StringAdapter
        // The false flag means the response is read straight from the JSON stream and not buffered
        // first.
        return ObjectAdapter(adapter, false)
    }

    /**
     * Operation id sent for persisted queries, so keep it in step with document().
     */
    override fun id(): String = "5449f124a98fe5efbfcb94fa9398b952853b7b4c0d1d2119570b344e060ea96c"

    /**
     * Every instance is equal because the class has no fields, and hashCode uses the class hash so
     * equal objects hash alike.
     */
    override fun equals(other: Any?): Boolean = other != null && other.javaClass == this.javaClass

    override fun document(): String =
        "mutation SettingsDeleteAllChatsMutation { deleteUserMessages { viewer { id } } }"

    override fun hashCode(): Int = SettingsDeleteAllChatsMutation::class.hashCode()

    companion object
}
