/*
 * Describes a GraphQL mutation with no arguments that marks the multiplayer NUX as completed. It
 * reads back the viewer's id, its hasCompletedMultiplayerNux flag and the user's id and uid. The
 * Apollo runtime identifies the operation through id, document and name. It uses adapter and
 * rootField to parse and normalize the result into MultiplayerNUXMarkCompleteData.
 */
package poe.graphql

import app.graphql.adapter.MarkMultiplayerNuxCompletedAdapter
import app.graphql.schema.MutationRootType
import app.graphql.selections2.MarkMultiplayerNuxCompletedMutation
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter

class MultiplayerNUXMarkMultiplayerNUXCompleteMutation : Mutation<MultiplayerNUXMarkCompleteData> {

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun adapter(): ObjectAdapter<MultiplayerNUXMarkCompleteData> = ObjectAdapter(
        MarkMultiplayerNuxCompletedAdapter,
        false,
    )

    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = MutationRootType.type,
    )
        .selections(selections = MarkMultiplayerNuxCompletedMutation.markMultiplayerNuxCompletedSelections)
        .build()

    /**
     * Left empty because the operation document declares no variables, so there is nothing to
     * write.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) {
    }

    /**
     * The class has no fields, so any two instances compare equal and share the class hash.
     */
    override fun equals(other: Any?): Boolean = other != null && other::class == this::class

    override fun hashCode(): Int = this::class.hashCode()

    companion object {
        private val OPERATION_ID: String = "2334f829df17867eda05f6246024c710d46ca5d198e6b313bd406f9e527c0e8c"

        private val OPERATION_DOCUMENT: String = 
          "mutation MultiplayerNUXMarkMultiplayerNUXCompleteMutation { markMultiplayerNuxCompleted { viewer { id hasCompletedMultiplayerNux poeUser { id uid } } } }"

        val OPERATION_NAME: String = "MultiplayerNUXMarkMultiplayerNUXCompleteMutation"
    }
}
