/*
 * Sends follow, unfollow, follow-flag and bio mutations through graphQLClient and keeps local
 * state in step with their results. After a bot follow or unfollow it patches the cached profile's
 * followStatus, which is looked up by display name. It then invalidates every per-bot and per-user
 * paging source and asks availableBotsRepository to sync. Successful follows also append entries
 * to listenersByKey under the viewer's handle. Each mutation method returns null instead of
 * throwing when the call fails.
 */
package com.oblelia.data.repository

import com.oblelia.data.model.bot.ChatBotModelRepository
import com.oblelia.data.network.GraphQLUtil
import com.oblelia.data.paging.PagingFlowHolder as RefreshableSource
import com.oblelia.ui.profile.ProfilePelviVelModel
import kotlin.text.dE.CraXUfVaozXmRR
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import poe.graphql.SetBioMutation
import poe.graphql.SetBotFollowMutation
import poe.graphql.SetBotUnfollowMutation
import poe.graphql.SetFollowMutation
import app.graphql.schema.BotStatusType
import app.graphql.schema.UpdateBioStatus as AccountStatus
import app.graphql.schema.FollowStatus
import app.chat.FolloweeFragment
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import poe.graphql.Followee
import poe.graphql.FolloweesInfoQuery

class UserRepositoryImpl(
    val graphQLClient: GraphQLUtil,
    private val availableBotsRepository: AvailableBotsRepository,
    val chatBotModelRepository: ChatBotModelRepository
) : UserRepository, BotFollowRepository {

    val scope = CoroutineScope(Dispatchers.Default)
    val userCache = LinkedHashMap<Any, Any>()
    private val listenersByKey = LinkedHashMap<Any, Any>()
    /**
     * clearAllCaches never removes entries from this map or perUserCaches; it only invalidates
     * each source so that it reloads.
     */
    val perBotCaches = LinkedHashMap<Any, RefreshableSource>()
    val perUserCaches = LinkedHashMap<Any, RefreshableSource>()
    val profiles = LinkedHashMap<String, ProfilePelviVelModel>()

    /** Follow state per bot id, as RegisterFollowedBotAction records it after a follow. */
    override val followStates = LinkedHashMap<Long, androidx.compose.runtime.MutableState<Boolean>>()

    /**
     * Empties userCache and listenersByKey but keeps the paging maps' entries, which are only
     * invalidated.
     */
    fun resetCaches() {
        userCache.clear()
        listenersByKey.clear()
        clearAllCaches()
    }

    fun clearAllCaches() {
        for (entry in perBotCaches.entries) entry.value.invalidate()
        for (entry in perUserCaches.entries) entry.value.invalidate()
    }

    /**
     * Kotlin runs initializers in declaration order, so the maps above already exist when the
     * listener is registered.
     */
    init {
        chatBotModelRepository.addListener(TimerTickHandler(this))
    }

    /**
     * Sends SetBioMutation with the given id and returns the status from that mutation.
     */
    override suspend fun fetchUserStatus(userId: String): AccountStatus? {
        val result = graphQLClient.mutate(
            SetBioMutation(userId),
            "UserRepositoryImpl",
            true,
        )
        return if (result.isSuccess) {
            result.getOrThrow().poeSetBio.status
        } else {
            null
        }
    }

    override suspend fun fetchUserProfile(userId: Long): BotStatusType? {
        val result = graphQLClient.mutate(
            SetBotFollowMutation(userId),
            "UserRepositoryImpl",
            true,
        )
        if (!result.isSuccess) return null

        val bot = result.getOrThrow()
        // Only a success status updates local state. Any other status is returned with profiles,
        // listeners and caches left untouched.
        if (bot.poeBotFollow.status == BotStatusType.success) {
            val botData = bot.poeBotFollow.bot
            val botName = botData.displayName
            // A missing profile is not created; only an existing entry gets its followStatus
            // replaced.
            val cachedProfile = profiles[botName]
            // triggerSync launches its work and returns immediately, so that sync may run before
            // the profile and cache updates below.
            availableBotsRepository.triggerSync()
            if (cachedProfile != null) {
                // Copy cached profile with updated followStatus
                profiles[botName] = cachedProfile.copy(followStatus = botData.viewerIsFollower)
            }
            val profile = bot.poeBotFollow.viewer.poeUser
            val profileKey = profile?.handle
            if (profileKey != null) {
                // The first follow recorded under a handle creates its list. The cast assumes that
                // every value stored under a handle is a mutable list.
                val listeners = listenersByKey.getOrPut(profileKey) { mutableListOf<Any>() } as MutableList<Any>
                // mapTo applies RegisterFollowedBotAction to the single display name and appends
                // the result, so each successful follow adds exactly one entry.
                listOf(botData.displayName).mapTo(
                    listeners,
                    RegisterFollowedBotAction(this, botData)
                )
            }
            clearAllCaches()
        }
        return bot.poeBotFollow.status
    }

    /**
     * Unlike fetchUserProfile, this updates the profile and caches for any successful response,
     * whatever its status. It also clears caches before triggering the sync.
     */
    override suspend fun refreshProfile(userId: Long): BotStatusType? {
        val result = graphQLClient.mutate(
            SetBotUnfollowMutation(userId),
            "UserRepositoryImpl",
            true,
        )
        if (!result.isSuccess) return null

        val response = result.getOrThrow()
        val botData = response.poeBotUnfollow.bot
        val cachedProfile = profiles[botData.displayName]
        if (cachedProfile != null) {
            profiles[botData.displayName] = cachedProfile.copy(followStatus = botData.viewerIsFollower)
        }
        clearAllCaches()
        availableBotsRepository.triggerSync()

        return response.poeBotUnfollow.status
    }

    /**
     * Returns the follow status from the response, or null when the mutation failed.
     */
    override suspend fun updateProfileFlag(userId: Long, isFollowing: Boolean): FollowStatus? {
        val result = graphQLClient.mutate(
            SetFollowMutation(isFollowing, userId),
            CraXUfVaozXmRR.JipHBmWgbRxh,
            true,
        )
        return if (result.isSuccess) {
            result.getOrThrow().poeUserSetFollow.status
        } else {
            null
        }
    }

    /**
     * The users the given handle follows, as the followees query answers them (cache, then
     * network).
     */
    override fun watchUserFollowees(handle: String): Flow<List<FolloweeFragment>> =
        graphQLClient.watchQuery(FolloweesInfoQuery(handle), FetchPolicy.CacheAndNetwork, "UserRepositoryImpl")
            .map { response ->
                response.dataAssertNoErrors.userWithHandle?.followees.orEmpty().map { (it as Followee).followeeFragment }
            }

    companion object
}
