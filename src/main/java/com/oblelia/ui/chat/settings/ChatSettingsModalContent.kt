package com.oblelia.ui.chat.settings

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemKey
import app.theme.AppDimens
import com.oblelia.R
import com.oblelia.data.model.chat.ChatMemberBotModel
import com.oblelia.data.model.chat.ChatModel
import com.oblelia.ui.chat.ChatEvent
import com.oblelia.ui.chat.ChatModalDismissedEvent
import com.oblelia.ui.chat.ChatSuccessState
import com.oblelia.ui.chat.ChatUiStateGetter
import com.oblelia.ui.chat.EditChatMessagePointPriceThresholdResetClickedEvent
import com.oblelia.ui.chat.EditChatMessagePointPriceThresholdSaveClickedEvent
import com.oblelia.ui.components.modals.ChatSettingsModal
import com.oblelia.ui.components.modals.EditChatMessagePointPriceThresholdModal
import com.oblelia.viewmodel.chat.isContextOptimizationEnabled
import com.oblelia.viewmodel.chat.messagePointThreshold
import composables.ChatListComposablesKt
import kotlinx.coroutines.flow.Flow

/**
 * The chat's settings as the view model opens them: [ChatSettingsModal] (its title, the chat's
 * title field, the context optimisation switch ([ContextOptimizationItem]), the message point
 * price threshold ([PricePointThresholdItem], whose edit opens the next modal) and the chat's
 * member bots as the view model pages them ([ChatMembersItemsContent], [ChatMembersFooterItem])), and
 * [EditChatMessagePointPriceThresholdModal] (the threshold editor; save, reset and back go to
 * their chat events), each as the body of the screen frame's modal sheet. The rows read the open
 * [chat]'s settings, which its mutations set, else the state's; [isDefaultThreshold] tells whether a chat's threshold is the viewer's default.
 */
@Composable
internal fun ChatSettingsModalContent(uiState: ChatSuccessState, chat: ChatModel?, isDefaultThreshold: (Int?) -> Boolean, onEvent: (ChatEvent) -> Unit) {
    when (val modal = uiState.modalUiModel) {
        is ChatSettingsModal -> {
            @Suppress("UNCHECKED_CAST")
            val members = remember(uiState.pagedMembersFlow) { ChatUiStateGetter(uiState)() as Flow<PagingData<ChatMemberBotModel>> }.collectAsLazyPagingItems()
            LazyColumn(Modifier.testTag("chatSettingsList")) {
                item { ChatTitleField(uiState.chatTitle.orEmpty(), onEvent) }
                item { ContextOptimizationItem({ chat?.isContextOptimizationEnabled?.value ?: uiState.isContextOptimizationOn }, onEvent)(this) }
                item {
                    val threshold = chat?.messagePointThreshold?.value
                    PricePointThresholdItem({ threshold ?: uiState.pointPriceThresholdPerMessage }, { if (threshold == null) uiState.isDefaultPointPriceThresholdPerMessage else isDefaultThreshold(threshold) }, onEvent)(this)
                }
                item { Text(stringResource(R.string.chat_settings_members), Modifier.padding(AppDimens.contentPadding), style = MaterialTheme.typography.titleSmall) }
                items(members.itemCount, key = members.itemKey(ChatMemberIdSelector)) { ChatMembersItemsContent(members, uiState.pelviVelState, onEvent)(this, it) }
                item { ChatMembersFooterItem(members)(this) }
            }
        }
        is EditChatMessagePointPriceThresholdModal -> PricePointThresholdSection(
            pointPriceThreshold = modal.pointPriceThreshold,
            onSaveClick = { onEvent(EditChatMessagePointPriceThresholdSaveClickedEvent(it.toString())) },
            onResetClick = { onEvent(EditChatMessagePointPriceThresholdResetClickedEvent.INSTANCE) },
            onCancelClick = { onEvent(ChatModalDismissedEvent.INSTANCE) },
            titleResId = modal.titleResId ?: R.string.edit_default_message_point_price_threshold,
        )
        else -> {}
    }
}

/** The chat's title: typed into the field, sent by the keyboard's done or the save button. */
@Composable
private fun ChatTitleField(title: String, onEvent: (ChatEvent) -> Unit) {
    val value = remember(title) { mutableStateOf(TextFieldValue(title)) }
    Row(verticalAlignment = Alignment.CenterVertically) {
        OutlinedTextField(
            value = value.value,
            onValueChange = ChatTitleFieldValueUpdater(value),
            modifier = Modifier.weight(1f).testTag("chatTitleField"),
            singleLine = true,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = ChatTitleChangeHandler(onEvent, value)),
        )
        TextButton(onClick = ChatTitleSubmitAction(onEvent, value), modifier = Modifier.testTag("chatTitleSave")) {
            Text(stringResource(R.string.settings_save))
        }
    }
}

/** The context optimisation row: its label and a switch. */
@Composable
internal fun ContextOptimizationContent(isContextOptimizationOn: Boolean, onContextOptimizationChange: (Boolean) -> Unit) {
    Row(Modifier.fillMaxWidth().padding(AppDimens.contentPadding), verticalAlignment = Alignment.CenterVertically) {
        Text(stringResource(R.string.chat_settings_context_optimization), Modifier.weight(1f))
        Switch(isContextOptimizationOn, onContextOptimizationChange, Modifier.testTag("contextOptimizationSwitch"))
    }
}

/** The message point price threshold row: the value (or that it is the default) and its edit button. */
@Composable
internal fun PricePointThresholdContent(pointPriceThreshold: Int, isDefaultThreshold: Boolean, onResetClick: () -> Unit) {
    Row(Modifier.fillMaxWidth().padding(AppDimens.contentPadding), verticalAlignment = Alignment.CenterVertically) {
        Text(
            stringResource(if (isDefaultThreshold) R.string.chat_settings_point_threshold_default else R.string.chat_settings_point_threshold, pointPriceThreshold),
            Modifier.weight(1f),
        )
        TextButton(onClick = onResetClick, modifier = Modifier.testTag("pointThresholdEdit")) {
            Text(stringResource(R.string.chat_settings_point_threshold_edit))
        }
    }
}

/** The chat's message point price threshold editor ([PointThresholdScreen]): save (the form's checked value as an Int), reset and cancel go to their callbacks. */
@Composable
internal fun PricePointThresholdSection(
    pointPriceThreshold: Int,
    onSaveClick: (Int) -> Unit,
    onResetClick: () -> Unit,
    onCancelClick: () -> Unit,
    titleResId: Int = R.string.edit_default_message_point_price_threshold,
) {
    ChatListComposablesKt.PointThresholdScreen(titleResId, pointPriceThreshold, { onSaveClick(it.toInt()) }, onCancelClick, onResetClick, currentComposer, 0, 0)
}
