package messages

import app.graphql.schema.GenerationStatus
import com.oblelia.data.model.bot.SenderBotInfoModel
import com.oblelia.data.model.chat.Attachment
import com.oblelia.data.repository.ChatMessage

/**
 * A message written on this device, shown optimistically until the server answers. Its id is the
 * time it was made, until the server's id replaces it.
 */
fun buildMessage(
    text: String,
    attachments: List<Attachment>,
    sender: String,
    state: GenerationStatus,
    timeoutSeconds: Int,
    pointPrice: Int?,
    bot: SenderBotInfoModel?,
): ChatMessage =
    ChatMessage(
        messageId = System.currentTimeMillis(),
        initialText = text,
        initialSender = sender,
        initialState = state,
        timeoutSeconds = timeoutSeconds,
        optimistic = true,
        attachments = attachments,
        pointPrice = pointPrice,
        botState = bot,
        messageStateText = null,
    )
