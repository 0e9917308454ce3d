package poe.graphql

import app.graphql.adapter.SetHandleInputAdapter
import app.graphql.schema.MutationRootType
import app.graphql.selections2.SetHandle
import com.apollographql.apollo3.api.e_2
import com.apollographql.apollo3.api.l0_2
import com.apollographql.apollo3.api.n0_2
import com.apollographql.apollo3.api.r_2
import com.apollographql.apollo3.api.z_2
import json.JsonWriter2

/**
 * handle is non-null because the document declares $handle as String!.
 */
data class MultiplayerNUXSetHandleMutation(
    val handle: String
) : l0_2 {
    override fun f(): String = Companion.getOPERATION_DOCUMENT()

    override fun d(): n0_2 = n0_2(SetHandleInputAdapter, false)

    override fun a(): String = "MultiplayerNUXSetHandleMutation"

    override fun e(): String =
        "2d8ffda9bf16735ca709bf144f4e3e5d4417bacc9f4b05e6105f96b1b4a2b71d"

    override fun b(): r_2 = r_2(
        "data",
        MutationRootType.type,
        null,
        emptyList(),
        emptyList(),
        SetHandle.rootFields
    )

    override fun c(
        writer: JsonWriter2,
        customScalarAdapters: z_2
    ) {
        // The key must equal the $handle variable in the document, and it is written before its
        // value.
        writer.name("handle")
        e_2.a.a(writer, customScalarAdapters, handle)
    }

    companion object {
        /**
         * Returns a constant literal, so every call yields the same document.
         */
        fun getOPERATION_DOCUMENT(): String {
            return "mutation MultiplayerNUXSetHandleMutation(\$handle: String!) { poeSetHandle(handle: \$handle) { status viewer { id poeUser { id uid handle } } } }"
        }
    }
}
