package mappers

import app.chat.ChatInfo
import com.oblelia.data.model.bot.ChatBotModelRepository
import com.oblelia.data.model.chat.ChatModel
import java.util.Date

/**
 * Builds a new ChatModel from the chat fragment, with the same field mapping that
 * ChatModelRepository.getOrUpdateChatModel applies to a cached one.
 */
fun ChatInfo.toChatModel(chatBotModelRepository: ChatBotModelRepository): ChatModel = ChatModel(
    id = id,
    chatId = chatId,
    bot = chatBotModelRepository.toChatBotModel(defaultBotObject.botFragment),
    lastInteractionTime = Date(lastInteractionTime / 1000),
    title = title ?: "",
    isLoaded = false,
    count = botMembersCount,
    isOnline = false,
    isLocal = isContextOptimizationOn,
    unreadCount = pointPriceThresholdPerMessage,
)
