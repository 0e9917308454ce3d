/*
 * Defines a GraphQL query that looks up one user by handle and returns that user's id and
 * followers, each carrying the FollowerFragment fields. Apollo writes the handle through
 * serializeVariables and sends the companion's document or its id. It parses the reply through
 * adapter() into UserWithHandleData2 and takes rootField() as the compiled selection tree under
 * the query root. The fragment's fields are read into the class imported under the
 * FollowerFragment alias, so the fragment's field list and that class must change together.
 */
package poe.graphql

import app.chat.AuthorInfo as FollowerFragment
import app.graphql.adapter.UserWithHandleAdapter3
import app.graphql.schema.QueryRootType
import app.graphql.selections2.UserWithHandleFollowers
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class FollowersInfoQuery(
    val handle: String,
) : Query<UserWithHandleData2> {

    companion object {
        /**
         * Returned unchanged by id(); Apollo can send this identifier in place of the full
         * document when persisted queries are used.
         */
        const val OPERATION_ID: String =
            "2c894d7f1ed8a94598dbdf8e46ef7ed55382615622c305876c9379e774754c12"
        val QUERY_DOCUMENT: String =
            """query FollowersInfoQuery(${'$'}handle: String!) { userWithHandle(handle: ${'$'}handle) { id followers { __typename id ...FollowerFragment } } }  fragment FollowerFragment on PoeUser { id handle fullName profilePhotoUrl uid viewerIsFollowing }"""
        val OPERATION_NAME: String = "FollowersInfoQuery"
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = QUERY_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun adapter(): Adapter<UserWithHandleData2> = UserWithHandleAdapter3.obj()

    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = QueryRootType.type,
    ).selections(
        selections = UserWithHandleFollowers.rootFields,
    ).build()

    override fun serializeVariables(
        jsonWriter: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) {
        // The key goes before its value, as JsonWriter requires. handle is a non-null String,
        // matching the String! variable declared in the document.
        jsonWriter.name("handle")
        StringAdapter.toJson(jsonWriter, customScalarAdapters, handle)
    }

    data class Data(
        val userWithHandle: UserWithHandle,
    ) : Query.Data

    data class UserWithHandle(
        val id: String,
        val followers: List<Follower>,
    )

    data class Follower(
        val __typename: String,
        val id: String,
        val followerFragment: FollowerFragment,
    )
}
