package com.oblelia.ui.chat.settings

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import app.chat.BotPricingFragment
import app.theme.AppDimens
import coil.compose.AsyncImage
import com.oblelia.R
import com.oblelia.data.model.chat.ChatMemberBotModel
import com.oblelia.ui.chat.ChatEvent
import com.oblelia.ui.components.BotImageModel

// The chat settings' member rows and footer, written from their callers (ChatMembersItemsContent,
// ChatMembersFooterItem): one row a member bot, with a divider between rows.

/** One member row at [index] of [itemCount]: its content, then a divider unless it is the last. */
@Composable
internal fun ChatMemberItem(index: Int, itemCount: Int, content: @Composable () -> Unit) {
    Column(Modifier.fillMaxWidth()) {
        content()
        if (index < itemCount - 1) HorizontalDivider()
    }
}

/**
 * A member bot: its image and name, its price per message while it is active, the chat bot's
 * pricing text where the viewer may use the bot, and that it was deleted.
 */
@Composable
internal fun ChatMemberRowContent(
    displayName: String,
    imageModel: BotImageModel,
    messagePointLimit: Int?,
    botPricing: BotPricingFragment?,
    isDeleted: Boolean,
    isHardDeleted: Boolean,
    onChatEvent: (ChatEvent) -> Unit,
) {
    Row(Modifier.fillMaxWidth().padding(AppDimens.contentPadding).testTag("chatMember"), verticalAlignment = Alignment.CenterVertically) {
        AsyncImage(imageModel.resolve(), contentDescription = null, modifier = Modifier.size(32.dp))
        Column(Modifier.weight(1f).padding(start = 8.dp)) {
            Text(displayName, style = MaterialTheme.typography.bodyLarge)
            when {
                isDeleted -> Text(stringResource(if (isHardDeleted) R.string.chat_member_hard_deleted else R.string.chat_member_deleted), style = MaterialTheme.typography.bodySmall)
                messagePointLimit != null -> Text(stringResource(R.string.chat_member_points, messagePointLimit), style = MaterialTheme.typography.bodySmall)
            }
            botPricing?.rateMenuMarkdown?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
        }
    }
}

/** Below the members: a spinner while a page loads, else on a failed load the message [messageRes] and a retry. */
@Composable
internal fun ChatMembersFooter(chatMembers: LazyPagingItems<ChatMemberBotModel>, messageRes: Int, onRefresh: () -> Unit) {
    val loadState = chatMembers.loadState
    when {
        loadState.refresh is LoadState.Loading || loadState.append is LoadState.Loading -> CircularProgressIndicator(Modifier.padding(AppDimens.contentPadding))
        loadState.refresh is LoadState.Error || loadState.append is LoadState.Error -> Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(stringResource(messageRes), Modifier.weight(1f))
            TextButton(onClick = onRefresh) { Text(stringResource(R.string.chat_members_retry)) }
        }
    }
}
