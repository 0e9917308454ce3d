package com.oblelia.data.repository

import app.graphql.schema.AccountStatus
import app.graphql.schema.BotStatusType
import app.graphql.schema.FollowStatus

interface UserRepository {
    suspend fun fetchUserStatus(userId: String): AccountStatus?

    suspend fun fetchUserProfile(userId: Long): BotStatusType?

    suspend fun refreshProfile(userId: Long): BotStatusType?

    suspend fun updateProfileFlag(userId: Long, isFollowing: Boolean): FollowStatus?
}
