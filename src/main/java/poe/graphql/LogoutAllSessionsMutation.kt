/*
 * Apollo mutation that calls logoutAllSessions and reads back the viewer's id and uid. It takes no
 * variables, so all instances are interchangeable.
 */
package poe.graphql

import app.graphql.adapter.LogoutAdapter
import app.graphql.schema.MutationRootType
import app.graphql.selections2.LogoutAllSessionsQuery
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter

class LogoutAllSessionsMutation : Mutation<LogoutAllSessionsData> {
    override fun document(): String = OPERATION_DOCUMENT

    /**
     * The false flag has Apollo read the response straight from the stream, without buffering it
     * first.
     */
    override fun adapter(): ObjectAdapter<LogoutAllSessionsData> = ObjectAdapter(LogoutAdapter, false)

    override fun name(): String = "LogoutAllSessionsMutation"

    override fun id(): String =
        "4352e9203d88accb45368884af4a5ab9ce6477b2985a171f691c2c3e9bb730d6"

    override fun rootField(): CompiledField = CompiledField.Builder(
        "data", MutationRootType.type).selections(LogoutAllSessionsQuery.selections).build()

    /**
     * The document declares no variables, so nothing is written.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) = Unit

    /**
     * Equality depends on the class alone, and hashCode matches it, because there are no fields to
     * compare.
     */
    override fun equals(other: Any?): Boolean = other != null && other::class == this::class

    override fun hashCode(): Int = this::class.hashCode()

    companion object {

        const val OPERATION_DOCUMENT = "mutation LogoutAllSessionsMutation { logoutAllSessions { viewer { id uid } } }"
    }
}
