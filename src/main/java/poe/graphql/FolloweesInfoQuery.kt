/*
 * Describes a GraphQL query that fetches a user by handle together with that user's followees.
 * Apollo takes the query text from document() or id(), writes the variables through
 * serializeVariables, decodes the reply with adapter(), and uses rootField's selections to read
 * and write normalized cache records. All four describe the same operation, so a change to one has
 * to be carried into the others.
 */
package poe.graphql

import app.graphql.adapter.UserWithHandleAdapter2
import app.graphql.schema.QueryRootType
import app.graphql.selections2.UserWithHandleFollowees
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class FolloweesInfoQuery(
        val handle: String
) : Query<FolloweesInfoData> {

    override fun name(): String {
        return "FolloweesInfoQuery"
    }

    override fun rootField(): CompiledField {
        return CompiledField.Builder("data", QueryRootType.type)
                .selections(UserWithHandleFollowees.rootFields)
                .build()
    }

    /**
     * Writes the only variable. The key must match $handle in the document, and handle is non-null
     * because the document declares it as String!.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("handle")
        StringAdapter.toJson(writer, customScalarAdapters, handle)
    }

    override fun adapter(): Adapter<FolloweesInfoData> {
        return UserWithHandleAdapter2.obj()
    }

    /**
     * Fixed operation identifier that Apollo can send in place of the full document text for
     * persisted queries.
     */
    override fun id(): String {
        return "b5803a5a0614fc233b5da2d4432def7eec89eb924738dee07dd18d417c638730"
    }

    override fun document(): String {
        return OPERATION_DOCUMENT
    }

    companion object {
        val OPERATION_DOCUMENT: String
            get() = "query FolloweesInfoQuery(\$handle: String!) { userWithHandle(handle: \$handle) { id followees { __typename id ...FolloweeFragment } } }  fragment FolloweeFragment on PoeUser { id handle fullName profilePhotoUrl uid }"
    }
}
