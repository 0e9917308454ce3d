/*
 * Holds the home screen's loaded state as a data class and passes its modal config up to
 * HomeState. Alias getters expose some fields under second names. The narrow copy overloads each
 * delegate to the generated copy, changing one field, or up to three in the bot case. userInput is
 * a MutableState, so typed text changes without a new Loaded, and a copy shares that same holder
 * unless it is replaced.
 */
package com.oblelia.ui.home

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.input.TextFieldValue
import androidx.paging.PagingData
import app.pelvivel.PelviVelModel
import com.oblelia.data.model.chat.Attachment
import com.oblelia.data.model.chat.ChatItemModel
import com.oblelia.ui.components.modals.ModalConfig
import com.oblelia.ui.components.modals.NoneModal
import com.oblelia.ui.explore.ExploreUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import app.graphql.schema.AnnouncementType

/**
 * selectedBot is the only parameter without a default, so every construction must supply it.
 */
data class Loaded(
    val pagedAvailableBotsModels: Flow<PagingData<PelviVelModel>> = emptyFlow(),
    val selectedBot: PelviVelModel,
    val selectedBotSetByUser: Boolean = false,
    val latestChat: ChatItemModel? = null,
    val messageAttachments: List<Attachment> = emptyList(),
    val isViewerSubscriptionActive: Boolean = false,
    val isEligibleForSubscription: Boolean = false,
    val shouldShowSubscriptionFlow: Boolean = false,
    val horizontalSelectorBots: List<PelviVelModel> = emptyList(),
    val showCreateBotWebView: Boolean = false,
    val completedNux: Boolean = false,
    val invalidMentionedBotHandle: String = "",
    val enableSendButton: Boolean = true,
    override val modalUiModel: ModalConfig = NoneModal.instance,
    val showCreatorsWebView: Boolean = false,
    val botSelectorFlow: Flow<List<PelviVelModel>>? = null,
    val userInput: MutableState<TextFieldValue> = mutableStateOf(TextFieldValue("")),
    val focusKeyboardOnLaunch: Boolean = false,
    val announcement: AnnouncementType? = null,
    val outOfPointsWarningBannerTypeAndPercent: Pair<Any?, String> = Pair(null, ""),
    val exploreUiState: ExploreUiState = ExploreUiState.Loading,
    // Read by HomeScreen's content. isSending is set while a send runs; home does none of the
    // others' work: the chat uploads a message's files, and home has no quote, expand, snackbar
    // or banner of its own (its messages show as toasts, its points warning in the top bar).
    val isSending: Boolean = false,
    val isUploading: Boolean = false,
    val isExploreExpanded: Boolean = false,
    val snackbarMessage: String? = null,
    val quotedMessage: String? = null,
    val banner: String? = null,
) : HomeState(modalUiModel) {
    // Some readers name these fields otherwise.
    val bot: PelviVelModel get() = selectedBot
    /**
     * Both this and hasPendingSelection read selectedBotSetByUser, so the two are always equal.
     */
    val keepSelectedBot: Boolean get() = selectedBotSetByUser
    val hasPendingSelection: Boolean get() = selectedBotSetByUser
    val attachments: List<Attachment> get() = messageAttachments
    val availableBots: List<PelviVelModel> get() = horizontalSelectorBots
    val inputState: MutableState<TextFieldValue> get() = userInput
    val modal: ModalConfig get() = modalUiModel
    // FlagFilteringCollector passes a loaded state on only when it is ready for input.
    val isReady: Boolean get() = enableSendButton

    /**
     * keepSelectedBot has no default, and the bot and list default to the current values. So
     * copy(keepSelectedBot = true) changes only the flag, while copy(true, b) also sets
     * selectedBot to b and keeps horizontalSelectorBots.
     */
    fun copy(
        keepSelectedBot: Boolean,
        selectedBot: PelviVelModel = this.selectedBot,
        availableBots: List<PelviVelModel> = horizontalSelectorBots,
    ): Loaded = copy(
        selectedBot = selectedBot,
        selectedBotSetByUser = keepSelectedBot,
        horizontalSelectorBots = availableBots,
    )

    fun copy(attachments: List<Attachment>): Loaded = copy(messageAttachments = attachments)

    /**
     * copy(null) resolves here, since chat is the only nullable one-argument overload, and it
     * clears latestChat.
     */
    fun copy(chat: ChatItemModel?): Loaded = copy(latestChat = chat)

    /**
     * A positional copy(true) resolves here and not to the keepSelectedBot overload, because
     * Kotlin prefers the candidate that needs no default arguments.
     */
    fun copy(showKeyboard: Boolean): Loaded = copy(focusKeyboardOnLaunch = showKeyboard)

    /**
     * The term is stored in invalidMentionedBotHandle, and no other field changes.
     */
    fun copy(searchTerm: String): Loaded = copy(invalidMentionedBotHandle = searchTerm)

    fun copy(subscriptionDetails: Pair<Any?, String>): Loaded =
        copy(outOfPointsWarningBannerTypeAndPercent = subscriptionDetails)
}
