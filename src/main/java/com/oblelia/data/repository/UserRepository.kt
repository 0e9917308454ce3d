package com.oblelia.data.repository

import app.graphql.schema.BotStatusType

interface UserRepository {
    suspend fun fetchUserStatus(userId: String): BotStatusType?

    suspend fun fetchUserProfile(userId: Long): BotStatusType?

    suspend fun refreshProfile(userId: Long): BotStatusType?

    suspend fun updateProfileFlag(userId: Long, isFollowing: Boolean): BotStatusType?
}
