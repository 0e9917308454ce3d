/*
 * Describes a variable-free Apollo mutation that asks the server's generateAppleAuthNonce field
 * for a nonce. The tree of selected fields comes from AppleAuthNonceFields. The response is parsed
 * into GenerateAppleAuthNonceData through GenerateAppleAuthNonceAdapter.
 */
package poe.graphql

import app.graphql.adapter.GenerateAppleAuthNonceAdapter
import app.graphql.schema.MutationRootType
import app.graphql.selections2.AppleAuthNonceFields
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter

class GenerateAppleAuthNonceMutation : Mutation<GenerateAppleAuthNonceData> {
    override fun rootField(): CompiledField =
        CompiledField.Builder(
            name = "data",
            type = MutationRootType.type,
        ).selections(selections = AppleAuthNonceFields.fields)
            .build()

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) {
        // This mutation takes no variables.
    }

    override fun adapter(): ObjectAdapter<GenerateAppleAuthNonceData> =
        ObjectAdapter(GenerateAppleAuthNonceAdapter, false)

    /**
     * The class has no fields, so its hash comes from the class alone. This keeps it consistent
     * with equals.
     */
    override fun hashCode(): Int = this::class.hashCode()

    /**
     * Any two instances of this class are equal. A null argument or an object of another class is
     * not equal.
     */
    override fun equals(other: Any?): Boolean = other != null && other::class == this::class

    override fun name(): String = "GenerateAppleAuthNonceMutation"

    override fun document(): String = document

    override fun id(): String = id

    companion object {
        /**
         * The operation text is sent as written and selects only nonce.
         */
        val document: String = "mutation GenerateAppleAuthNonceMutation { generateAppleAuthNonce { nonce } }"

        const val id: String = "589ddc2aaff5068e5940ac57280810c3a50d04fe2f01251311a4a4190b222eda"
    }
}
