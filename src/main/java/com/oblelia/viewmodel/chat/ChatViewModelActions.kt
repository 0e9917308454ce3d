package com.oblelia.viewmodel.chat

import actions.ActionType
import app.graphql.schema.AnnouncementType
import com.oblelia.data.model.logging.AppLogger
import com.oblelia.data.model.logging.LogSender
import com.oblelia.data.repository.MentionedBotSearchRepository
import com.oblelia.data.repository.ChatsRepository
import com.oblelia.data.repository.settings.SettingsRepository
import com.oblelia.navigation.NavigationDestination
import com.oblelia.ui.subscription.SubscriptionRoute
import logging.logWarning
import com.oblelia.data.model.bot.toPelviVelState
import java.util.WeakHashMap
import com.oblelia.ui.components.modals.BotPointsUsage
import cache.CacheUtils
import com.oblelia.ui.chat.toPelviVelModel

// What ChatViewModel's handlers start on its helpers beyond the members those declare: opening
// screens through the view model's navigation events, and the settings
// listeners it registers.

/** Opens the subscription screen for the bot's paywall. */
suspend fun ChatViewModel.openSubscription(botId: Long, botHandle: String) {
    navEventChannel.send(SubscriptionRoute(botId, botHandle, false))
}

/**
 * Opens the points usage of the bot (the chat's own or its mentioned one): the [BotPointsUsage]
 * modal with the viewer's points.
 */
suspend fun ChatViewModel.openPointsUsage(botId: Long, botHandle: String) {
    val state = currentState ?: return
    val bot = state.mentionedBot?.takeIf { it.botId == botId }?.let { CacheUtils.toPelviVelModel(it) }
        ?: CacheUtils.toPelviVelModel(state.pelviVelState)
    val points = viewerStateRepository.currentViewerState().messagePointInfo
    if (points == null) {
        AppLogger.logWarning("ChatViewModel", "No points of the viewer to show for bot $botId ($botHandle)")
        return
    }
    showModal(BotPointsUsage(points, bot))
}

/** Logs a screenshot taken of the chat. */
fun LogSender.sendScreenshotEvent(chatId: Long) {
    logAction(ActionType.take_screenshot, chatId = chatId)
}

/** Callbacks run when the app's settings change, by the object that registered them. */
private val settingsListeners = WeakHashMap<SettingsRepository, MutableMap<Any, () -> Unit>>()

val SettingsRepository.listeners: MutableMap<Any, () -> Unit>
    get() = synchronized(settingsListeners) { settingsListeners.getOrPut(this) { java.util.concurrent.ConcurrentHashMap() } }

/** Unsent input of each chat, by chat id (null before the chat exists). */
private val drafts = HashMap<Long?, String>()

fun MentionedBotSearchRepository.saveDraft(chatId: Long?, text: String) {
    synchronized(drafts) {
        if (text.isEmpty()) drafts.remove(chatId) else drafts[chatId] = text
    }
}

/** The announcement shown for the bot's chat: the viewer's current one. */
fun ChatViewModel.observeAnnouncement(botId: Long): kotlinx.coroutines.flow.Flow<AnnouncementType?> =
    viewerStateRepository.state.let { state ->
        kotlinx.coroutines.flow.flow { state.collect { emit((it as? com.oblelia.data.repository.ViewerStateModelImpl)?.announcement) } }
    }

/** Hides the viewer's current announcement. */
suspend fun ChatViewModel.dismissAnnouncement() {
    val announcement = viewerStateRepository.currentViewerState().announcement ?: return
    graphQLUtil.mutate(poe.graphql.DismissAnnouncementMutation(announcement), "ChatViewModel")
    viewerStateRepository.refreshViewerState(com.apollographql.apollo3.cache.normalized.FetchPolicy.NetworkOnly)
}

/** The bot's detail for its modal, for a bot the repository holds. */
internal fun ChatViewModel.botDetail(botName: String): com.oblelia.ui.components.modals.BotDetail? {
    val bot = chatBotModelRepository.fetchBot(botName) ?: return null
    return com.oblelia.ui.components.modals.BotDetail(bot.toPelviVelState(), currentChat?.chatId, false, null)
}

/** Pins or unpins the chat in the chat list; the list offers no pinning. */
fun ChatsRepository.togglePin(chatId: Long) {
    AppLogger.logWarning("ChatViewModel", "Chats cannot be pinned: $chatId")
}

/** Asks for access to a limited-access bot; none can be asked for here. */
fun ChatViewModel.requestAccess(botId: Long) {
    AppLogger.logWarning("ChatViewModel", "No access request for bot $botId")
}
