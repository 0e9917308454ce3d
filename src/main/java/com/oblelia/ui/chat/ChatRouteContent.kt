package com.oblelia.ui.chat

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.oblelia.R
import com.oblelia.ui.chat.settings.ChatSettingsModalContent
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import app.graphql.schema.MessageSource
import app.graphql.schema.SourceType
import com.oblelia.data.repository.LatestMessageAdded
import com.oblelia.data.repository.MessageModel
import com.oblelia.data.repository.ChatMessage as ChatMessageModel
import com.oblelia.navigation.NavigationDestination
import app.theme.AppDimens
import com.oblelia.viewmodel.chat.ChatIntentEvent
import com.oblelia.viewmodel.chat.ChatViewModel
import composables.VoteButtons
import com.oblelia.ui.message.MessageBodyText
import kotlinx.coroutines.flow.Flow

/**
 * The chat destination (the `bot?…` route): the chat view model following this screen's
 * lifecycle, its navigations handed on, and its loaded state drawn as the bot's name, the chat's
 * messages (a bot's with its vote button; a long press selects, [MessageActionsRow]) and the message field, whose send button sends what was
 * typed as ChatScreen's input does (the send click, then the message). A tap on the bot's name
 * names it to the view model, which opens its detail modal ([ChatBotDetailModal]).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ChatRouteContent(onNavigate: (NavigationDestination) -> Unit, viewModel: ChatViewModel = hiltViewModel()) {
    val state by viewModel.uiState.collectAsState()
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    DisposableEffect(lifecycleOwner) {
        lifecycleOwner.lifecycle.addObserver(viewModel)
        onDispose { lifecycleOwner.lifecycle.removeObserver(viewModel) }
    }
    val focusManager = LocalFocusManager.current
    val launchIntent = rememberChatIntentLauncher(onNavigate, viewModel, focusManager)
    LaunchedEffect(Unit) { viewModel.navigationEvents.collect { if (it is NavigationDestination) onNavigate(it) else if (it is ChatIntentEvent) launchIntent(it.intent) else showChatToast(context, it) } }
    val scope = rememberCoroutineScope()
    // The view model hands each change of the chat's message list to its screen and waits until it is
    // taken; a message added at the end scrolls the list to it.
    LaunchedEffect(Unit) {
        viewModel.navigationResult.collect { update ->
            val shown = viewModel.currentState
            if (update.messageListUpdatedReason is LatestMessageAdded && shown != null) ListAutoScrollLauncher(scope, shown)()
        }
    }
    val uiState = state as? ChatSuccessState ?: return
    @Suppress("UNCHECKED_CAST")
    val messages = (uiState.messages as Flow<PagingData<MessageModel>>).collectAsLazyPagingItems()
    // The screen's events go through the chat's event router (handleChatEvent): a profile handle or a
    // bot link navigates, a send first takes the focus off the input, the rest reach the view model.
    val onEvent = remember(viewModel, context, focusManager, onNavigate) { ChatEventHandler(onNavigate, viewModel, context, focusManager) }
    Column(Modifier.fillMaxSize()) {
        TopAppBar(title = { Text(uiState.pelviVelState.displayName, Modifier.clickable { onEvent(SwitchBotEvent(uiState.pelviVelState.displayName)) }) }, actions = {
            ChatSelectionActions(uiState, onEvent)
            IconButton(onClick = { onEvent(ChatSettingsClickedEvent) }, modifier = Modifier.testTag("chatSettings")) { Icon(Icons.Filled.Settings, stringResource(R.string.chat_settings_open)) }
        })
        ChatPointsContent(uiState, onEvent)
        LazyColumn(Modifier.weight(1f).testTag("chatMessages"), state = uiState.lazyListState) {
            items(messages.itemCount) { index ->
                messages[index]?.let { message ->
                    MessageActionsRow(message, uiState, onEvent) {
                        MessageBodyText(message, LinkClickHandler(onEvent), Modifier.weight(1f).padding(AppDimens.contentPadding))
                        if (message.isBotMessage) VoteButtons((message as? ChatMessageModel)?.errorInfo?.value, message, onEvent)
                    }
                    ChatMessageAttachments(message, onEvent)
                    if (message.isBotMessage) ChatMessageCitations(message, onEvent)
                    if (index == messages.itemCount - 1) ChatFollowupActions(message, onEvent)
                }
            }
        }
        ChatInputAttachments(uiState)
        MentionSuggestions(uiState, onEvent)
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = { onEvent(UploadAttachmentClickedEvent) }, modifier = Modifier.testTag("chatAttach")) {
                Icon(Icons.Filled.Add, contentDescription = null)
            }
            TextField(
                value = uiState.userInput.value,
                onValueChange = { onEvent(InputChangedEvent(it)) },
                modifier = Modifier.weight(1f).testTag("chatInput"),
            )
            IconButton(
                onClick = {
                    // The text is taken before the click event, which drops a leading mention from the input.
                    val text = uiState.userInput.value.text
                    onEvent(SendButtonClickedEvent)
                    onEvent(ChatMessage(text, uiState.messageAttachments, MessageSource(SourceType.chat_input)))
                },
                modifier = Modifier.testTag("chatSend"),
                enabled = uiState.enableSendButton && uiState.userInput.value.text.isNotBlank(),
            ) {
                Icon(Icons.AutoMirrored.Filled.Send, contentDescription = null)
            }
        }
    }
    ChatBotDetailModal(uiState, onEvent)
    ChatBotOverflowModal(uiState, onEvent)
    ChatEditBotSheet(uiState, onEvent)
    ChatSettingsModalContent(uiState, viewModel.currentChat, viewModel::isDefaultMessagePointThreshold, onEvent)
    ChatUploadAttachmentModal(uiState)
    ChatImageViewer(uiState, onEvent)
    ChatVideoPlayer(uiState, onEvent)
    ChatCitationsModal(uiState, onEvent)
}
