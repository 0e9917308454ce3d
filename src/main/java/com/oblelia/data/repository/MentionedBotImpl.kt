package com.oblelia.data.repository

import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.oblelia.data.model.bot.BotCreatorModel
import com.oblelia.data.model.bot.BotLimitsModel
import com.oblelia.data.model.bot.MentionedBotModel
import com.oblelia.data.model.logging.AppLogger
import com.oblelia.data.network.GraphQLUtil
import com.oblelia.ui.components.BotImageModel
import app.chat.MentionedBotFragment
import graphql.MentionedBotsQuery
import graphqltype.MessageLimitType

class MentionedBotImpl(private val graphql: GraphQLUtil) : MentionedBotRepository {
    companion object

    /**
     * A null fragment gives null.
     */
    fun toMentionedBot(bot: MentionedBotFragment?): MentionedBotModel? {
        if (bot == null) {
            return null
        }
        val creator = bot.creator?.creatorFragment?.let {
            BotCreatorModel(it.uid, it.handle, it.displayName)
        }
        val limits = BotLimitsModel.from(bot.limits.limitsFragment)
        // Arguments are positional, so their order must match MentionedBotModel's constructor. The
        // limited flag is true for every limit type except no_limit.
        return MentionedBotModel(
            bot.botId,
            bot.handle,
            bot.displayName,
            bot.description,
            bot.botType,
            bot.profilePicture,
            bot.model,
            bot.isOfficialBot,
            bot.isPromptPublic,
            bot.messageLimitType != MessageLimitType.no_limit,
            bot.hasSuggestedReplies,
            bot.promptPlaintext,
            bot.messageLimitType,
            bot.tags,
            creator,
            limits,
            bot.isTrialEligible,
            BotImageModel.from(bot.image),
            bot.isCreatedByViewer,
            bot.isServerBot,
            bot.hasWelcomeTopics,
            bot.introduction,
            bot.isApiBot,
            bot.pricing.pricingFragment,
        )
    }

    override suspend fun getMentionedBot(
        botHandle: String
    ): MentionedBotModel? {
        // An empty handle returns null without any network call.
        if (botHandle.isEmpty()) {
            return null
        }
        // Returns null for a failed query, an empty result, or a first entry whose bot is missing.
        return getMentionedBots(botHandle)?.firstOrNull()
    }

    override suspend fun getMentionedBots(
        botHandle: String
    ): List<MentionedBotModel?>? {
        val result = graphql.query2(MentionedBotsQuery(1, botHandle), FetchPolicy.CacheFirst, "MentionedBotImpl", true, true)
        val exception = result.exceptionOrNull()
        // Errors are logged and turned into null rather than thrown.
        if (exception != null) {
            AppLogger.logError("MentionedBotImpl", "Error getting mentioned bot info", exception)
            return null
        }
        return result.getOrThrow().bots.edges.map { edge ->
            toMentionedBot(edge.node.bot?.fragment)
        }
    }
}
