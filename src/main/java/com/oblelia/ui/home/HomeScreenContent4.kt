/*
 * Composable lambda object that holds every input of the home content screen and passes all twenty
 * to HomeContent when invoked. Most inputs are providers, so their values are read when
 * HomeContent calls them, not when this object is built. This lets one instance serve across state
 * changes.
 */
package com.oblelia.ui.home

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import com.oblelia.data.model.chat.Attachment
import kotlinx.coroutines.flow.StateFlow

/**
 * Nullable provider results are passed through unchanged; this class gives null no meaning of its
 * own.
 */
internal class HomeScreenContent4(
    private val attachmentsProvider: () -> Attachment?,
    private val selectedBotProvider: () -> MainBot?,
    private val onBotSelectorClick: () -> Unit,
    private val onMessageAttachmentsChange: (List<Attachment>) -> Unit,
    private val onHomeEvent: (HomeEvent) -> Unit,
    private val exploreUiStateProvider: () -> ExploreBotsUiState?,
    private val onExploreBotsEvent: (ExploreBotsEvent) -> Unit,
    private val onChatListEvent: (ChatListEvent) -> Unit,
    private val onMessageSubmit: (Boolean) -> Unit,
    private val isMessageButtonSendEnabledProvider: () -> Boolean?,
    private val isMessageInputEnabledProvider: () -> Boolean?,
    private val onTextInputClicked: () -> Unit,
    private val showPaywallOnClickProvider: () -> Boolean?,
    private val horizontalSelectorBotsProvider: () -> List<MainBot>?,
    private val balanceTooltipTextProvider: () -> AnnotatedString?,
    private val latestChatProvider: () -> Attachment?,
    private val botSelectorFlowProvider: () -> StateFlow<List<HomeBotSelectorItem>?>?,
    private val userInputTextProvider: () -> StateFlow<String?>?,
    private val invalidMentionedBotProvider: () -> String?,
    private val shouldFocusOnLaunchProvider: () -> Boolean?,
) : @Composable() () -> Unit {
    @Composable()
    @Override()
    public override fun invoke() {
        // Arguments go by position. Swapping two of the same type, such as the nullable Boolean
        // providers or the two attachment providers, still compiles but sends the wrong value.
        HomeContent(attachmentsProvider, selectedBotProvider, onBotSelectorClick, onMessageAttachmentsChange, onHomeEvent, exploreUiStateProvider, onExploreBotsEvent, onChatListEvent, onMessageSubmit, isMessageButtonSendEnabledProvider, isMessageInputEnabledProvider, onTextInputClicked, showPaywallOnClickProvider, horizontalSelectorBotsProvider, balanceTooltipTextProvider, latestChatProvider, botSelectorFlowProvider, userInputTextProvider, invalidMentionedBotProvider, shouldFocusOnLaunchProvider)
    }
}
