package common

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.shrinkHorizontally
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import chat.BotMessage
import chat.BotResponseTimeOutNoNetwork
import chat.NoNetworkMessageCreate
import chat.SentMessageTimeOut
import chat.UnknownErrorStatus
import com.oblelia.R
import com.oblelia.data.repository.ChatMessage
import com.oblelia.data.repository.MessageModel
import com.oblelia.ui.chat.ChatEvent
import com.oblelia.ui.message.MessageRowContent
import theme.AppTheme
import theme.AppTypography

/*
 * The pieces of a message's row that MessageContentKt (Messagescontainer, MessageBodyContent) calls,
 * written from those calls.
 */

/** The button that sends an unfinished message again. */
@Composable
fun MessageRetry(onRetryClick: () -> Unit) {
    TextButton(onClick = onRetryClick, modifier = Modifier.testTag("messageRetry")) {
        Text(stringResource(R.string.message_retry))
    }
}

/** The message's delivery state when it went wrong: a send or a reply that timed out or found no network. */
@Composable
fun MessageStatusIndicator(messageModel: MessageModel) {
    val text = when (val status = (messageModel as? ChatMessage)?.content?.value) {
        is BotMessage -> stringResource(R.string.message_status_bot_timeout, status.botName)
        is SentMessageTimeOut -> stringResource(R.string.message_status_send_timeout)
        is NoNetworkMessageCreate, is BotResponseTimeOutNoNetwork -> stringResource(R.string.message_status_no_network)
        is UnknownErrorStatus -> stringResource(R.string.message_status_error)
        else -> return
    }
    Text(text, style = AppTypography.caption, color = AppTheme.colors.textSecondary)
}

/** While messages are being selected, the check box that selects or leaves this one ([MessageRowContent]). */
@Composable
fun RowScope.SelectionIndicator(isSelected: Boolean, messageModel: MessageModel, onChatEvent: (ChatEvent) -> Unit) {
    MessageRowContent(isSelected, 0, onChatEvent as (Any?) -> Unit, messageModel, this)(currentComposer, 0)
}

/** Shows [content] while messages are being selected. */
@Composable
fun RowScope.SelectionModeVisibility(visible: Boolean, content: @Composable () -> Unit) {
    AnimatedVisibility(visible, enter = expandHorizontally(), exit = shrinkHorizontally()) { content() }
}
