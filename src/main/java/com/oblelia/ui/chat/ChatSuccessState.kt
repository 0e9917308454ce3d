/*
 * Holds one immutable snapshot of a loaded chat screen: messages, selection, mention,
 * subscription, point, banner, web-view and modal flags, gathered in a single data class. Changes
 * are made by building a new instance, usually with copy(). Copying keeps the same MutableState
 * for userInput and the same LazyListState, so text edits and scroll position carry over between
 * snapshots without being copied. The modal and snackbar configs are also handed to the
 * ChatModalState parent. Two computed checks read the constructor values, and the text form is
 * labelled "Success" instead of the class name.
 */
package com.oblelia.ui.chat

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.input.TextFieldValue
import com.oblelia.data.model.bot.DefaultBotModel
import com.oblelia.data.model.bot.MentionedBotModel
import com.oblelia.data.model.chat.ChatItemModel
import com.oblelia.data.repository.MessageModel
import com.oblelia.ui.bot.PelviVelState
import com.oblelia.ui.components.modals.ModalConfig
import com.oblelia.ui.components.modals.NoneModal
import com.oblelia.ui.components.screens.NoneScreenConfig
import com.oblelia.ui.components.screens.ScreenConfig
import com.oblelia.ui.components.video.VideoPlayerUiState
import com.oblelia.ui.ratingprompt.RatingPrePromptUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import app.graphql.schema.AnnouncementType

/**
 * Only constructor properties take part in the generated equals, hashCode and copy, so
 * isOutOfPoints and requiresSubscription are always recomputed and never stored. isOutOfPoints is
 * true only for a balance of exactly 0L. A null balance (unknown) gives false, and a balance of 5
 * also gives false. requiresSubscription is true only when the flow should show and the user is
 * not subscribed: true with false gives true, and true with true gives false. The toString
 * override lists every constructor property in declaration order, so a property added to the
 * constructor also needs adding there.
 */
internal data class ChatSuccessState(
    val messages: Flow<Any>,
    val showEmptyState: Boolean = false,
    val pelviVelState: PelviVelState,
    val selectedMessages: Set<Any> = emptySet(),
    val selectionState: ChatMessageState = ChatMessageState.NONE,
    val confirmationType: ChatBotEvent? = null,
    val ratingPrePromptUiState: RatingPrePromptUiState = RatingPrePromptUiState(),
    val chatTitle: String? = null,
    val canRemoveFromBotList: Boolean = false,
    val latestChatOfBot: ChatItemModel? = null,
    val chatIsDeleted: Boolean = false,
    val chatId: Long? = null,
    val isEligibleForSubscription: Boolean = false,
    val shouldShowSubscriptionFlow: Boolean = false,
    val isSubscribed: Boolean = false,
    val messageAttachments: List<Any> = emptyList(),
    val lazyListState: LazyListState = LazyListState(0, 0),
    val showEditBotWebView: Boolean = false,
    val botToEditDisplayName: String? = null,
    val userSetDefaultBot: DefaultBotModel? = null,
    override val modalUiModel: ModalConfig = NoneModal.instance,
    override val snackbarUiModel: ScreenConfig = NoneScreenConfig.instance,
    val isInvalidMentionedBotHandle: Boolean = false,
    val userInputMentionedBotHandle: String = "",
    val mentionedBot: MentionedBotModel? = null,
    val messagePointResetTimeMicros: Long? = null,
    val membersIncludeUntrustedBot: Boolean = true,
    val membersCount: Int = 1,
    val pagedMembersFlow: Flow<Any> = emptyFlow(),
    val isMentionedBotMessageLimitExceeded: Boolean = false,
    val userInput: MutableState<TextFieldValue> = mutableStateOf(TextFieldValue("")),
    val videoPlayerUiState: VideoPlayerUiState? = null,
    val viewerHasActiveSubscription: Boolean = false,
    val canPurchaseAppOnOtherPlatform: Boolean = false,
    val showCreatorsWebView: Boolean = false,
    val showLatestChatInHeader: Boolean = false,
    val botSelectorFlow: Flow<Any>? = null,
    val enableSendButton: Boolean = true,
    val isContextOptimizationOn: Boolean = true,
    val pointPriceThresholdPerMessage: Int = 0,
    val isDefaultPointPriceThresholdPerMessage: Boolean = true,
    val announcement: AnnouncementType? = null,
    val outOfPointsWarningBannerTypeAndPercent: Pair<Any?, String> = Pair(null, ""),
    val showMessageInfoWebView: Boolean = false,
    val selectedMessageCode: String = "",
    val introductionMessageModel: MessageModel? = null,
    val activeModal: Any? = null,
    val isMentionSuggestionsVisible: Boolean = false,
    val mentionedBotHasPointLimit: Boolean = false,
    val isBotSearchDismissed: Boolean = false,
    val botSearchResults: Flow<Any>? = null,
    val isContextMenuVisible: Boolean = false,
    val contextMenuTarget: Any? = null,
    val messageBanner: ChatMessageBanner? = null,
    val isGroupChat: Boolean = false,
    val pointBalance: Long? = null,
    val botSettings: Any? = null,
    val canCreateBots: Boolean = false,
    val isLoading: Boolean = false,
    val showScrollToEndButton: Boolean = false,
) : ChatModalState(modalUiModel, snackbarUiModel) {
    /**
     * No points left to spend on a bot with a point limit.
     */
    val isOutOfPoints: Boolean
        get() = pointBalance == 0L

    /**
     * Sending waits on the subscription flow.
     */
    val requiresSubscription: Boolean
        get() = shouldShowSubscriptionFlow && !isSubscribed


    // The text form names the state "Success".
    override fun toString(): String =
        "Success(messages=$messages, showEmptyState=$showEmptyState, pelviVelState=$pelviVelState, " +
            "selectedMessages=$selectedMessages, selectionState=$selectionState, " +
            "confirmationType=$confirmationType, ratingPrePromptUiState=$ratingPrePromptUiState, " +
            "chatTitle=$chatTitle, canRemoveFromBotList=$canRemoveFromBotList, " +
            "latestChatOfBot=$latestChatOfBot, chatIsDeleted=$chatIsDeleted, chatId=$chatId, " +
            "isEligibleForSubscription=$isEligibleForSubscription, " +
            "shouldShowSubscriptionFlow=$shouldShowSubscriptionFlow, isSubscribed=$isSubscribed, " +
            "messageAttachments=$messageAttachments, lazyListState=$lazyListState, " +
            "showEditBotWebView=$showEditBotWebView, botToEditDisplayName=$botToEditDisplayName, " +
            "userSetDefaultBot=$userSetDefaultBot, modalUiModel=$modalUiModel, " +
            "snackbarUiModel=$snackbarUiModel, isInvalidMentionedBotHandle=$isInvalidMentionedBotHandle, " +
            "userInputMentionedBotHandle=$userInputMentionedBotHandle, mentionedBot=$mentionedBot, " +
            "messagePointResetTimeMicros=$messagePointResetTimeMicros, " +
            "membersIncludeUntrustedBot=$membersIncludeUntrustedBot, membersCount=$membersCount, " +
            "pagedMembersFlow=$pagedMembersFlow, " +
            "isMentionedBotMessageLimitExceeded=$isMentionedBotMessageLimitExceeded, " +
            "userInput=$userInput, videoPlayerUiState=$videoPlayerUiState, " +
            "viewerHasActiveSubscription=$viewerHasActiveSubscription, " +
            "canPurchaseAppOnOtherPlatform=$canPurchaseAppOnOtherPlatform, " +
            "showCreatorsWebView=$showCreatorsWebView, showLatestChatInHeader=$showLatestChatInHeader, " +
            "botSelectorFlow=$botSelectorFlow, enableSendButton=$enableSendButton, " +
            "isContextOptimizationOn=$isContextOptimizationOn, " +
            "pointPriceThresholdPerMessage=$pointPriceThresholdPerMessage, " +
            "isDefaultPointPriceThresholdPerMessage=$isDefaultPointPriceThresholdPerMessage, " +
            "announcement=$announcement, " +
            "outOfPointsWarningBannerTypeAndPercent=$outOfPointsWarningBannerTypeAndPercent, " +
            "showMessageInfoWebView=$showMessageInfoWebView, selectedMessageCode=$selectedMessageCode, " +
            "introductionMessageModel=$introductionMessageModel, activeModal=$activeModal, " +
            "isMentionSuggestionsVisible=$isMentionSuggestionsVisible, " +
            "mentionedBotHasPointLimit=$mentionedBotHasPointLimit, isBotSearchDismissed=$isBotSearchDismissed, " +
            "botSearchResults=$botSearchResults, isContextMenuVisible=$isContextMenuVisible, " +
            "contextMenuTarget=$contextMenuTarget, messageBanner=$messageBanner, isGroupChat=$isGroupChat, " +
            "pointBalance=$pointBalance, botSettings=$botSettings, canCreateBots=$canCreateBots, " +
            "isLoading=$isLoading, showScrollToEndButton=$showScrollToEndButton)"
}
