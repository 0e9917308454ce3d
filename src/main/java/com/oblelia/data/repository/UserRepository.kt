package com.oblelia.data.repository

import app.graphql.schema.UpdateBioStatus
import app.graphql.schema.BotStatusType
import app.graphql.schema.FollowStatus
import app.chat.FolloweeFragment
import kotlinx.coroutines.flow.Flow

interface UserRepository {
    suspend fun fetchUserStatus(userId: String): UpdateBioStatus?

    suspend fun fetchUserProfile(userId: Long): BotStatusType?

    suspend fun refreshProfile(userId: Long): BotStatusType?

    suspend fun updateProfileFlag(userId: Long, isFollowing: Boolean): FollowStatus?

    /**
     * The users the given handle follows, as the followees query answers them (cache, then
     * network).
     */
    fun watchUserFollowees(handle: String): Flow<List<FolloweeFragment>>
}
