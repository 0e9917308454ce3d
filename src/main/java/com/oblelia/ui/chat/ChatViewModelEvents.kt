/*
 * Declares the chat screen's simple events as ChatEvent subclasses: objects where the event
 * carries nothing, and data classes where it carries a value, so two data-class events with equal
 * fields compare equal. It also declares a sealed banner type whose cases each carry their text.
 */
package com.oblelia.ui.chat

// The chat events ChatViewModel.handleEvent takes that carry no model of the data layer,
// written from that handler's reads.

object SendButtonClickedEvent : ChatEvent()

/**
 * DeleteButton sends this only from its confirmation dialog's confirm, after closing the dialog.
 */
object DeleteSelectedMessagesEvent : ChatEvent()

/** Shares the selected messages as a link ([com.oblelia.viewmodel.chat.ShareLinkLoader]). */
object ShareSelectedMessagesEvent : ChatEvent()

object ClearChatContextEvent : ChatEvent()

object RetryLoadEvent : ChatEvent()

/**
 * The app bar's title sends this with the bot's display name when it is tapped.
 */
data class SwitchBotEvent(val botName: String?) : ChatEvent()

object ClearSelectionEvent : ChatEvent()

object BackPressedEvent : ChatEvent()

object RetryMessagesEvent : ChatEvent()

data class OpenMessageEvent(val messageId: Long?, val highlight: Boolean) : ChatEvent()

object RefreshChatEvent : ChatEvent()

data class BotSelectedEvent(val botName: String?) : ChatEvent()

object ChatSettingsClickedEvent : ChatEvent()

object ShowChatSettingsEvent : ChatEvent()

object ResetBotEvent : ChatEvent()

data class ShowNoticeBannerEvent(val text: String) : ChatEvent()

data class ShowWarningBannerEvent(val text: String) : ChatEvent()

object DismissBannerEvent : ChatEvent()

object BannerClosedEvent : ChatEvent()

data class BotFollowToggledEvent(val botId: Long) : ChatEvent()

object RatingPromptAcceptedEvent : ChatEvent()

object RatingPromptDismissedEvent : ChatEvent()

object LimitedAccessBotClickedEvent : ChatEvent()

/**
 * ChatInputBarContent sends this with the text of a voice input error.
 */
data class ShowToastEvent(val text: String) : ChatEvent()

data class SaveDraftEvent(val text: String) : ChatEvent()

object OpenHelpCenterEvent : ChatEvent()

object MessagePointPriceThresholdInfoClickedEvent : ChatEvent()

object DismissScreenOverlayEvent : ChatEvent()

object ShowErrorEvent : ChatEvent()

data class ChatPinToggledEvent(val chatId: Long) : ChatEvent()

object HideContextMenuEvent : ChatEvent()

/** The banner shown above the chat's messages. */
sealed class ChatMessageBanner {
    // Each case overrides this with its constructor's text, so code that shows a banner can read
    // the text without checking its case.
    abstract val text: String
}

data class InfoMessageBanner(override val text: String) : ChatMessageBanner()

data class WarningMessageBanner(override val text: String) : ChatMessageBanner()
