package app.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.analytics.ScreenName
import com.oblelia.ui.chat.ChatBotDetailModal
import com.oblelia.ui.chat.ChatBotOverflowModal
import com.oblelia.ui.chat.ChatCitationsModal
import com.oblelia.ui.chat.ChatEditBotSheet
import com.oblelia.ui.chat.ChatEvent
import com.oblelia.ui.chat.ChatModalState
import com.oblelia.ui.chat.ChatOutOfPointsModal
import com.oblelia.ui.chat.ChatPointsUsageModal
import com.oblelia.ui.chat.ChatShareModal
import com.oblelia.ui.chat.ChatSuccessState
import com.oblelia.ui.chat.ChatUploadAttachmentBody
import com.oblelia.ui.chat.DismissScreenOverlayEvent
import com.oblelia.ui.chat.ChatModalDismissedEvent
import com.oblelia.ui.chat.settings.ChatSettingsModalContent
import com.oblelia.ui.components.modals.BotDetailDefaultModal
import com.oblelia.ui.components.modals.BotOverflowMenu
import com.oblelia.ui.components.modals.BotPointsUsage
import com.oblelia.ui.components.modals.ChatSettingsModal
import com.oblelia.ui.components.modals.CitationsListModal
import com.oblelia.ui.components.modals.EditChatMessagePointPriceThresholdModal
import com.oblelia.ui.components.modals.ModalConfig
import com.oblelia.ui.components.modals.OutOfPointsModal
import com.oblelia.ui.components.modals.ShareBotOrChatModal
import com.oblelia.ui.components.modals.UploadAttachment
import com.oblelia.viewmodel.chat.ChatViewModel
import com.oblelia.ui.util.compose
import scaffold.ScreenScaffolds

/**
 * A screen under the name [screenName] in the screen frame (ScreenScaffolds.ScreenScaffold; Back is
 * left to the host): [topBar] over [content] over [bottomBar]; the snackbar of the state
 * ([uiStateProvider]; its end goes to [onMessageEvent] as [DismissScreenOverlayEvent]) and, while the
 * state is loaded ([successStateProvider]), its modal in the frame's bottom sheet (dismissing it sends
 * [ChatModalDismissedEvent] to [onHeaderEvent]): the bot's, the share choice, a reply's citations and
 * the chat's settings (of the chat's view model; [onHeaderEvent]), the attachment type and out of
 * points ([onInputEvent]). The image viewer and the video player (drawn over the messages) and the
 * edit-bot page are their own windows.
 */
@Composable
internal fun BaseScreen(
    onMessageEvent: (ChatEvent) -> Unit,
    onInputEvent: (ChatEvent) -> Unit,
    onHeaderEvent: (ChatEvent) -> Unit,
    uiStateProvider: () -> ChatModalState,
    successStateProvider: () -> ChatSuccessState?,
    topBar: @Composable () -> Unit,
    bottomBar: @Composable () -> Unit,
    screenName: ScreenName,
    content: @Composable () -> Unit,
) {
    ScreenScaffolds.ScreenScaffold(
        null, { onHeaderEvent(ChatModalDismissedEvent.INSTANCE) }, { onMessageEvent(DismissScreenOverlayEvent) },
        { successStateProvider()?.modalUiModel?.takeIf(::hasSheetBody) }, { uiStateProvider().snackbarUiModel }, { _, _ -> },
        { composer, _ ->
            composer.compose {
                val state = successStateProvider() ?: return@compose
                ChatBotDetailModal(state, onHeaderEvent)
                ChatBotOverflowModal(state, onHeaderEvent)
                ChatShareModal(state, onHeaderEvent)
                ChatUploadAttachmentBody(state.modalUiModel)
                ChatOutOfPointsModal(state, onInputEvent)
                ChatPointsUsageModal(state, onHeaderEvent)
                ChatCitationsModal(state, onHeaderEvent)
                val viewModel = hiltViewModel<ChatViewModel>()
                ChatSettingsModalContent(state, viewModel.currentChat, viewModel::isDefaultMessagePointThreshold, onHeaderEvent)
            }
        },
        PaddingValues(0.dp), null,
        { composer, _ ->
            composer.compose {
                Column(Modifier.fillMaxSize().testTag(screenName.name)) {
                    topBar()
                    Box(Modifier.weight(1f)) { content() }
                    bottomBar()
                }
            }
        },
        currentComposer, 0, 0,
    )
    ChatEditBotSheet(successStateProvider() ?: return, onHeaderEvent)
}

/** Whether the sheet has a body for [modal]; the others (the image viewer, the video player) open no sheet. */
private fun hasSheetBody(modal: ModalConfig): Boolean = modal is BotDetailDefaultModal || modal is BotOverflowMenu ||
    modal is ShareBotOrChatModal || modal is UploadAttachment || modal is OutOfPointsModal || modal is BotPointsUsage ||
    modal is CitationsListModal || modal is ChatSettingsModal || modal is EditChatMessagePointPriceThresholdModal
