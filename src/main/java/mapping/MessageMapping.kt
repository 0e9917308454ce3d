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
 * bot header and the suggestions of its last-message part. [timeoutSeconds] is the message's timeout
 * in seconds and [pointPrice] its point price, as the repository hands them on.
 */
fun mapMessageFragment(fragment: MessageFragment, timeoutSeconds: Int, pointPrice: Int?): ChatMessage =
    mapMessageFragment(fragment.baseMessageFragment, timeoutSeconds, pointPrice).also {
        it.applyBotInfo(fragment.lastMessageFragment)
    }

/**
 * The chat message of a message's base fragment, as a chat page lists it, without suggestions.
 */
fun mapMessageFragment(base: BaseMessageFragment, timeoutSeconds: Int, pointPrice: Int?): ChatMessage =
    ChatMessage(
        messageId = base.messageId,
        initialText = base.text,
        initialSender = base.authorNickname,
        role = base.sourceType,
        initialState = base.state,
        timeoutSeconds = timeoutSeconds,
        errorInfo = base.vote,
        attachments = Attachment.fromFragment(base.messageAttachmentsFragment),
        hasCitations = base.hasCitations,
        // creationTime is in microseconds.
        creationTime = Date(base.creationTime / 1000),
        pointPrice = pointPrice,
        botState = SenderBotInfoModel.fromFragment(base.messageBotHeaderFragment),
        messageStateText = base.messageStateText,
        contentType = base.contentType,
        messageCode = base.messageCode,
    )
