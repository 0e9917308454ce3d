/*
 * Describes an Apollo mutation that follows or unfollows the user whose uid is targetUid,
 * depending on shouldFollow. The client calls serializeVariables to write both values and sends
 * the document or its fixed id. It then parses the response into PoeUserSetFollowData with
 * PoeUserSetFollowAdapter. Equality comes from the data class. hashCode and toString are
 * overridden and list targetUid first, so two instances with the same fields still hash alike.
 */
package poe.graphql

import app.graphql.adapter.PoeUserSetFollowAdapter
import app.graphql.schema.BigIntScalarType
import app.graphql.schema.MutationRootType
import app.graphql.selections2.PoeUserSetFollowSelections
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter

data class SetFollowMutation(
    val shouldFollow: Boolean,
    val targetUid: Long,
) : Mutation<PoeUserSetFollowData> {
    override fun rootField(): CompiledField =
        CompiledField.Builder(
            name = "data",
            type = MutationRootType.type,
        ).selections(selections = PoeUserSetFollowSelections.fields)
            .build()

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) {
        // targetUid is written through the adapter that CustomScalarAdapters holds for the BigInt
        // custom scalar, matching the document's BigInt! type, not through a built-in Long
        // adapter.
        writer.name("targetUid")
        customScalarAdapters.responseAdapterFor<Any>(BigIntScalarType.type).toJson(writer, customScalarAdapters, targetUid)
        // This variable is written after targetUid, in the order the document declares them. The
        // plain Boolean adapter handles it.
        writer.name("shouldFollow")
        BooleanAdapter.toJson(writer, customScalarAdapters, shouldFollow)
    }

    /**
     * Passing false turns off buffering of the response object before PoeUserSetFollowAdapter
     * reads it.
     */
    override fun adapter(): ObjectAdapter<PoeUserSetFollowData> = ObjectAdapter(PoeUserSetFollowAdapter, false)

    override fun name(): String = "SetFollowMutation"

    override fun document(): String = document

    override fun id(): String = id

    // Hashes targetUid before shouldFollow, unlike the constructor order.
    override fun hashCode(): Int = targetUid.hashCode() * 31 + (if (shouldFollow) 1 else 0)

    /**
     * Lists targetUid first, as hashCode does.
     */
    override fun toString(): String = "SetFollowMutation(targetUid=$targetUid, shouldFollow=$shouldFollow)"

    companion object {
        /**
         * Declares both variables as non-null. The response refreshes the target user's follow
         * state, counts, followers and followees, and the viewer's followee list. The per-user
         * fields are pulled in through the two fragments that follow the operation.
         */
        val document: String =
            "mutation SetFollowMutation(\$targetUid: BigInt!, \$shouldFollow: Boolean!) { poeUserSetFollow(targetUid: \$targetUid, shouldFollow: \$shouldFollow) { status user { id uid viewerIsFollowing followerCount followeeCount followers { __typename id ...FollowerFragment } followees { __typename id ...FolloweeFragment } } viewer { id poeUser { id uid followeeCount followees { __typename id ...FolloweeFragment } } } } }  fragment FollowerFragment on PoeUser { id handle fullName profilePhotoUrl uid viewerIsFollowing }  fragment FolloweeFragment on PoeUser { id handle fullName profilePhotoUrl uid }"

        const val id: String = "39487e874bf0677829d424d52b508206bd883d0d0fee33322f632ae1acf5c56e"
    }
}
