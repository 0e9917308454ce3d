/*
 * Looks up bots by handle with a cache-first GraphQL search and maps each returned fragment into a
 * MentionedBotModel. getMentionedBot delegates to getMentionedBots and keeps only the first entry.
 * getMentionedBots logs and returns null when the query fails, and otherwise maps every edge
 * through toMentionedBot.
 */
package com.oblelia.data.repository

import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.oblelia.data.model.bot.BotCreatorModel
import com.oblelia.data.model.bot.MessagePointLimitModel
import com.oblelia.data.model.bot.MentionedBotModel
import com.oblelia.data.model.logging.AppLogger
import com.oblelia.data.network.GraphQLUtil
import com.oblelia.ui.components.BotImageModelCompanion
import app.chat.MentionedBotFragment
import logging.logError
import poe.graphql.SearchMentionedPaginationQuery as MentionedBotsQuery

class MentionedBotImpl(private val graphql: GraphQLUtil) : MentionedBotRepository {
    companion object

    val networkClient: GraphQLUtil get() = graphql

    /**
     * Returns null for a null fragment; otherwise it copies fields one to one, deriving
     * isLimitedAccess and building nested models for the creator, the point limit and the image.
     */
    fun toMentionedBot(bot: MentionedBotFragment?): MentionedBotModel? {
        if (bot == null) {
            return null
        }
        // creatorModel stays null unless both the creator and its creator fragment are present.
        val creator = bot.creator?.botCreatorFragment?.let { BotCreatorModel.fromFragment(it) }
        // The limited flag is true for every limit type except no_limit.
        return MentionedBotModel(
            botId = bot.botId,
            handle = bot.handle,
            nickname = bot.nickname,
            displayName = bot.displayName,
            deletionState = bot.deletionState,
            description = bot.description,
            baseModelDisplayName = bot.baseModelDisplayName,
            isTrustedBot = bot.isTrustedBot,
            isServerBot = bot.isServerBot,
            isLimitedAccess = bot.limitedAccessType.rawValue != "no_limit",
            viewerIsFollower = bot.viewerIsFollower,
            noAccessMessage = bot.noAccessMessage,
            limitedAccessType = bot.limitedAccessType,
            serverBotDependenciesLimitsString = bot.serverBotDependenciesLimitsString,
            creatorModel = creator,
            messagePointLimit = MessagePointLimitModel.toModel(bot.messagePointLimit.botMessagePointLimitFragment),
            isDown = bot.isDown,
            imageModel = BotImageModelCompanion.fromFragment(bot.botImageInfoFragment),
            canRemix = bot.supportsRemix,
            canResend = bot.supportsResend,
            hasUserMessagedRecently = bot.hasUserMessagedRecently,
            poweredBy = bot.poweredBy,
            hasMarkdownRendering = bot.extraFlag,
            botPricing = bot.botPricing.botPricingFragment,
        )
    }

    override suspend fun getMentionedBot(
        botHandle: String
    ): MentionedBotModel? {
        // An empty handle returns null without running the query.
        if (botHandle.isEmpty()) {
            return null
        }
        // Null comes back when the query fails, when no edges were returned, or when the first
        // edge had no bot fragment.
        return getMentionedBots(botHandle)?.firstOrNull()
    }

    override suspend fun getMentionedBots(
        botHandle: String
    ): List<MentionedBotModel?>? {
        // CacheFirst answers from the normalized cache when it holds this query and goes to the
        // network otherwise.
        val result = graphql.query2(MentionedBotsQuery(1, botHandle), FetchPolicy.CacheFirst, "MentionedBotImpl", true, true)
        val exception = result.exceptionOrNull()
        if (exception != null) {
            AppLogger.logError("MentionedBotImpl", "Error getting mentioned bot info", exception)
            return null
        }
        // A missing connection or edge list gives an empty list; a null edge, node or fragment
        // becomes a null entry, so the entries line up with the edges.
        return result.getOrThrow().searchMentionedEntityConnection?.edges.orEmpty().map { edge ->
            toMentionedBot(edge?.node?.mentionedBotFragment)
        }
    }
}
