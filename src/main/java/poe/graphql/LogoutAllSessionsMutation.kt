package poe.graphql

import app.graphql.adapter.LogoutAdapter
import app.graphql.schema.MutationRootType
import app.graphql.selections2.LogoutAllSessionsQuery
import com.apollographql.apollo3.api.l0_2
import com.apollographql.apollo3.api.n0_2
import com.apollographql.apollo3.api.r_2
import com.apollographql.apollo3.api.z_2
import json.JsonWriter2

class LogoutAllSessionsMutation : l0_2 {
    override fun f(): String = OPERATION_DOCUMENT

    override fun d(): n0_2 = n0_2(LogoutAdapter, false)

    override fun a(): String = "LogoutAllSessionsMutation"

    override fun e(): String =
        "4352e9203d88accb45368884af4a5ab9ce6477b2985a171f691c2c3e9bb730d6"

    override fun b(): r_2 = r_2(
        "data",
        MutationRootType.type,
        null,
        emptyList(),
        emptyList(),
        LogoutAllSessionsQuery.logoutAllSessionsSelections
    )

    /**
     * Writes nothing, because the operation document declares no variables.
     */
    override fun c(writer: JsonWriter2, customScalarAdapters: z_2) = Unit

    /**
     * The class has no properties, so any two instances compare equal.
     */
    override fun equals(other: Any?): Boolean = other != null && other::class == this::class

    /**
     * The hash depends only on the class, which keeps it consistent with equals.
     */
    override fun hashCode(): Int = this::class.hashCode()

    companion object {

        const val OPERATION_DOCUMENT = "mutation LogoutAllSessionsMutation { logoutAllSessions { viewer { id uid } } }"
    }
}
