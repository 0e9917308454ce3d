/*
 * Adapts a collector of bot messages so it can receive user lookup results. Each result's user
 * fragment is turned into a BotMessage and forwarded.
 */
package com.oblelia.data.repository

import app.mapper.Attachment
import app.mapper.BotMessage
import app.mapper.SummaryMapper
import kotlinx.coroutines.flow.FlowCollector
import poe.graphql.UserWithHandleData3

// A failed result or a missing user is passed on as null.
class BotMessageMappingFlow(
    private val upstream: FlowCollector<BotMessage?>
) : FlowCollector<Result<UserWithHandleData3?>> {
    override suspend fun emit(result: Result<UserWithHandleData3?>) {
        // Exactly one value is forwarded per emission. It is null when the result failed or when
        // the user, its handle data or its fragment is null.
        upstream.emit(result.getOrNull()?.run { userWithHandle }?.run { poeUserFragment }?.let { fragment ->
            with(fragment) {
                BotMessage(
                    uid, followerCount, followeeCount, postCount, createdBotCount, followeeBotCount,
                    viewerIsFollowedBy, viewerIsUser, viewerIsFollowing, createdBotsConnection.edges.mapNotNull { edge ->
                        SummaryMapper.map(edge.node.userBotFragment)
                    },
                    handle, isPoeOnlyUser, fullName, profilePhotoUrl, bio
                )
            }
        })
    }
}
