package mapping

import app.chat.BaseMessageFragment
import app.chat.MessageFragment
import com.oblelia.data.repository.applyBotInfo
import com.oblelia.data.model.bot.SenderBotInfoModel
import com.oblelia.data.model.bot.fromFragment
import com.oblelia.data.model.chat.Attachment
import com.oblelia.data.repository.ChatMessage
import java.util.Date

/**
 * The chat message a server message fragment shows: its text, sender, state, vote, attachments,
 * bot header and the suggestions of its last-message part. [lineCount] is the message's timeout in
 * seconds and [position] its point price, as the repository hands them on.
 */
fun mapMessageFragment(fragment: MessageFragment, lineCount: Int, position: Int?): ChatMessage =
    mapMessageFragment(fragment.baseMessageFragment, lineCount, position).also {
        it.applyBotInfo(fragment.lastMessageFragment)
    }

/**
 * The chat message of a message's base fragment, as a chat page lists it, without suggestions.
 */
fun mapMessageFragment(base: BaseMessageFragment, lineCount: Int, position: Int?): ChatMessage =
    ChatMessage(
        messageId = base.messageId,
        initialText = base.text,
        initialSender = base.authorNickname,
        role = base.sourceType,
        initialState = base.state,
        lineCount = lineCount,
        errorInfo = base.vote,
        attachments = Attachment.fromFragment(base.messageAttachmentsFragment),
        editedFlag = base.hasCitations,
        // creationTime is in microseconds.
        creationTime = Date(base.creationTime / 1000),
        position = position,
        botState = SenderBotInfoModel.fromFragment(base.messageBotHeaderFragment),
        senderName = base.messageStateText,
        contentType = base.contentType,
        messageCode = base.messageCode,
    )
