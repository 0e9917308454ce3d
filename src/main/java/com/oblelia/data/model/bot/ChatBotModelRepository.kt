/*
 * Caches bot models by id and turns GraphQL bot fragments into them. toChatBotModel is the only
 * writer: under a lock on botCache it either refreshes the held instance and announces its id on
 * updatedBots, or builds a new ChatBotModel and stores it. getBotById reads the same map under the
 * same lock.
 */
package com.oblelia.data.model.bot

import app.chat.BotFragment
import com.oblelia.data.network.GraphQLUtil
import com.oblelia.ui.components.BotImageModelCompanion
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Holds one ChatBotModel per botId. A fragment for a bot already held updates that instance in
 * place, so every holder of it sees the new values.
 */
class ChatBotModelRepository(val graphQLUtil: GraphQLUtil) {

    /**
     * A plain HashMap; both methods lock on this map, and an entry is built and stored within one
     * lock, so a reader never sees a bot half added.
     */
    val botCache: MutableMap<Long, ChatBotModel> = HashMap()

    /** Called with a level whenever held bot data must be reloaded. */
    val listeners: MutableList<(Long) -> Unit> = java.util.concurrent.CopyOnWriteArrayList()

    /** The id of each held bot a fragment has just updated in place. */
    val updatedBots = MutableSharedFlow<Long>(extraBufferCapacity = 64)

    /**
     * The list is copy-on-write, so adding during another thread's iteration does not throw, and
     * the same lambda added twice is kept twice.
     */
    fun addListener(listener: (Long) -> Unit) {
        listeners.add(listener)
    }

    /**
     * Returns null for an id that no fragment has yet passed through toChatBotModel; it does not
     * fetch.
     */
    fun getBotById(botId: Long): ChatBotModel? = synchronized(botCache) { botCache[botId] }

    /**
     * For example, the first fragment for bot 7 builds a model, caches it and emits nothing; a
     * later fragment for 7 updates that same object and emits 7.
     */
    fun toChatBotModel(fragment: BotFragment): ChatBotModel = synchronized(botCache) {
        // apply returns the non-null held model, so the constructor runs only on a cache miss;
        // tryEmit never suspends inside the lock, and with no collector or a full 64-slot buffer
        // the id is dropped.
        botCache[fragment.botId]?.apply { updateFromFragment(fragment); updatedBots.tryEmit(botId) }
            ?: ChatBotModel(
                botId = fragment.botId,
                baseModelDisplayName = fragment.baseModelDisplayName,
                canUserAccessBot = fragment.canUserAccessBot,
                creator = fragment.botDescriptor?.botCreatorFragment?.let { BotCreatorModel.fromFragment(it) },
                conversationStarters = fragment.conversationStarters,
                nickname = fragment.nickname,
                displayName = fragment.displayName,
                isDown = fragment.isDown,
                disclaimer = fragment.disclaimerText,
                description = fragment.description,
                hasSuggestedReplies = fragment.mayHaveSuggestedReplies,
                botImageModel = BotImageModelCompanion.fromFragment(fragment.botImageInfoFragment),
                poweredBy = fragment.poweredBy,
                messagePointLimit = MessagePointLimitModel.toModel(fragment.messagePointLimit.botMessagePointLimitFragment),
                messageTotalTimeoutSeconds = fragment.messageTimeoutSecs,
                deletionState = fragment.deletionState,
                isCreatedByPoeUserAccount = fragment.isCreatedByPoeUserAccount,
                viewerIsCreator = fragment.viewerIsCreator,
                viewerIsFollower = fragment.viewerIsFollower,
                isPromptPublic = fragment.isPromptPublic,
                limitedAccessType = fragment.limitedAccessType,
                prompt = fragment.promptPlaintext,
                serverBotDependenciesLimitsString = fragment.serverBotDependenciesLimitsString,
                shareLink = fragment.shareLink,
                followerCount = fragment.followerCount,
                introductionMessage = fragment.creatorName,
                isOfficialBot = fragment.isOfficialBot,
                isServerBot = fragment.isServerBot,
                isTranslationAvailable = fragment.isTrustedBot,
                translatedBotTags = fragment.translatedBotTags,
                monthlyActiveUsers = fragment.monthlyActiveUsers,
                canResend = fragment.supportsResend,
                canRemix = fragment.supportsRemix,
                handle = fragment.handle,
                noAccessMessage = fragment.noAccessMessage,
                hasMarkdownRendering = fragment.hasMarkdownRendering,
                botPricing = fragment.botPricing.botPricingFragment,
            ).also { botCache[it.botId] = it }
    }
}
