package com.oblelia.ui.chat

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import app.chat.MessageRecommendedBotsFragment
import app.graphql.schema.GenerationStatus
import app.theme.AppDimens
import botcommand.StatusResult3
import com.oblelia.R
import com.oblelia.data.model.bot.SenderBotInfoModel
import com.oblelia.data.model.chat.Attachment
import com.oblelia.data.repository.ChatMessage
import com.oblelia.data.repository.MessageModel
import com.oblelia.data.repository.getAttachments
import com.oblelia.data.repository.localId
import com.oblelia.gating.PoeGating
import com.oblelia.ui.bot.PelviVelState
import composables.RecommendedBots

// What the chat's message list (ChatMessages, ChatMessageListContent, ChatListContent2,
// ChatMessageItemContent and the follow-up items) calls under names no other file holds, written
// from those calls.

/** The message's sender bot ([ChatMessage.bot]). */
internal val MessageModel.bot: SenderBotInfoModel?
    get() = (this as ChatMessage).bot

/** The message's generation state ([ChatMessage.state]). */
internal val MessageModel.state
    get() = (this as ChatMessage).state

/** The message's text ([MessageModel.getText]). */
internal val MessageModel.text: String
    get() = getText()

/** The text a summary row shows ([MessageModel.getText]). */
internal val MessageModel.textContent: String
    get() = getText()

/** The message's files ([ChatMessage.getAttachments]). */
internal val MessageModel.attachments: List<Attachment>
    get() = (this as ChatMessage).getAttachments()

internal fun MessageModel.isChatBreak(): Boolean = isChatBreak

/** Whether the message keeps its bot's header whatever it is: no message data marks one so. */
internal fun ChatMessage.getShouldAlwaysShowBotInfo(): Boolean = false

/** A send's or mention's result is a finished outcome: its statuses name no pending state. */
internal fun StatusResult3.isInProgress(): Boolean = false

/** Whether the latest reply can be remixed: its sender bot's flag, else the chat bot's. */
internal class RemixAvailabilityProvider(
    private val botSenderInfo: SenderBotInfoModel?,
    private val pelviVelStateProvider: () -> PelviVelState,
) : () -> Boolean {
    override fun invoke(): Boolean = botSenderInfo?.canRemix ?: pelviVelStateProvider().canRemix
}

/**
 * The gate of the latest message's state effect: the viewer's gates ([PoeGating], the settings
 * answer) name none, so it stays off.
 */
internal val PoeGating.enableLatestMessageStateEffect: Boolean
    get() = false

/** What the chat does when the latest message's state changes: no file shows any work for it. */
internal fun onLatestMessageStateChanged(state: GenerationStatus?, onChatEvent: (ChatEvent) -> Unit) = Unit

/** A tap on the indicator of a reply still coming in: the chat fetches its latest messages again. */
internal class LatestMessageAction(private val onChatEvent: (ChatEvent) -> Unit) : () -> Unit {
    override fun invoke() = onChatEvent(RefreshChatEvent)
}

/** The message list's retry button: the chat's messages load again. */
internal class ChatListButtonClickHandler(private val onChatEvent: (ChatEvent) -> Unit) : () -> Unit {
    override fun invoke() = onChatEvent(RetryMessagesEvent)
}

/** A recommended bot's tap: the chat switches to that bot. */
internal class FollowupActionHandler(private val onChatEvent: (ChatEvent) -> Unit) : (Any?) -> Unit {
    override fun invoke(bot: Any?) {
        (bot as? MessageRecommendedBotsFragment)?.let { onChatEvent(BotSelectedEvent(it.displayName)) }
    }
}

/** The latest reply's recommended bots ([RecommendedBots]), as LatestMessageComposable names them. */
@Composable
internal fun ChatLatestMessage(latestMessages: () -> List<*>, latestMessage: () -> Any?, onFollowupAction: (Any?) -> Unit) =
    RecommendedBots(latestMessages, { latestMessage() as Long? }, onFollowupAction, currentComposer, 0)

/**
 * The viewer's last message offered again ([SuggestedRepliesContent]): its [text] and the number
 * of its [attachments]; a tap sends it again ([onClickAction]).
 */
@Composable
internal fun LatestMessageSummaryRow(text: String, attachments: List<Attachment>, onClickAction: () -> Unit) {
    OutlinedButton(onClick = onClickAction, modifier = Modifier.testTag("resendLatestMessage")) {
        Icon(Icons.Filled.Refresh, stringResource(R.string.chat_resend_message))
        Spacer(Modifier.width(AppDimens.paddingSmall))
        Row {
            Text(text, maxLines = 1, overflow = TextOverflow.Ellipsis)
            if (attachments.isNotEmpty()) Text(" +${attachments.size}")
        }
    }
}

/** The keys of the message list's items: a message by the id it was made with, a follow-up by its place. */
internal object ChatListKeys {
    val MessageKey: (MessageModel) -> Any = { (it as ChatMessage).localId }
    val ListFooterKey: (Int) -> Any = { "listFooter$it" }
}
