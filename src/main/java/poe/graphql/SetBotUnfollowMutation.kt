package poe.graphql

import app.graphql.adapter.UnfollowBotAdapter
import app.graphql.schema.BigIntScalarType
import app.graphql.schema.MutationRootType
import app.graphql.selections2.PoeBotUnfollowSelections
import com.apollographql.apollo3.api.n0_2
import com.apollographql.apollo3.api.r_2
import com.apollographql.apollo3.api.z_2

/**
 * Because this is a data class, equality and hashCode follow botId, so unfollows of different bots
 * stay distinct.
 */
data class SetBotUnfollowMutation(val botId: Long) : com.apollographql.apollo3.api.l0_2 {
    companion object
    /**
     * Each dollar sign is escaped so that Kotlin does not interpolate it. The variable is declared
     * BigInt!, which is non-null and matches the non-null Long.
     */
    override fun f(): String =
        "mutation SetBotUnfollowMutation(\$botId: BigInt!) { poeBotUnfollow(botId: \$botId) { status bot { id displayName viewerIsFollower followerCount shouldHide } viewer { id poeUser { id followeeBotCount } } } }"

    override fun e(): String =
        "72a664fc9e8667b7862a1bc16a91a9925d5d32ba91f65fd3d1a0637d43ba69dd"

    override fun a(): String =
        "SetBotUnfollowMutation"

    override fun d() = n0_2(UnfollowBotAdapter, false)

    override fun b(): r_2 = r_2(
        "data",
        MutationRootType.type,
        null,
        emptyList(),
        emptyList(),
        PoeBotUnfollowSelections.botUnfollowSelections,
    )

    override fun c(writer: n6.g_2, customScalarAdapters: z_2) {
        // This name must equal the $botId variable declared in the mutation text.
        writer.y0("botId")
        customScalarAdapters.e(BigIntScalarType.type).a(writer, customScalarAdapters, botId)
    }
}
