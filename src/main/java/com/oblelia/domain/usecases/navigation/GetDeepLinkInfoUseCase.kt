/*
 * Turns a link string into a navigation target paired with an optional message string.
 * getDeepLinkInfo sends URLs failing isPoeUrl to ExternalUrlDestination, splits the rest by their
 * first path segment, and hands the pieces to resolveDeepLink. resolveDeepLink tries its arguments
 * in a fixed order (chat code, share code, login value, bot handle with chat id, other-chat
 * continuation, then plain handle), querying ChatsRepository or EntityRepository. It returns the
 * first target that resolves, and InvalidNavigation.instance when none does.
 */
package com.oblelia.domain.usecases.navigation

import android.content.Context
import com.oblelia.data.model.logging.AppLogger
import com.oblelia.data.repository.ChatsRepository
import com.oblelia.data.repository.EntityFound
import com.oblelia.data.repository.EntityMissing
import com.oblelia.data.repository.EntityRepository
import com.oblelia.navigation.ExternalUrlDestination
import com.oblelia.navigation.InvalidNavigation
import com.oblelia.ui.chat.ChatLinkTarget
import com.oblelia.ui.profile.ProfileRoute
import kotlin.coroutines.cancellation.CancellationException
import logging.logError
import okio.internal.AYm.hyFTCxHCXk
import schema.ContinueChatStatus
import util.getQueryParameter
import util.isPoeUrl
import util.toUri

class GetDeepLinkInfoUseCase(
    private val context: Context,
    private val chatsRepository: ChatsRepository,
    private val entityRepository: EntityRepository,
) {

    /**
     * For example, /chat/abc?share_code=x gives chatCode abc and shareCode x, and /someName gives
     * handle someName with any share_code. A path with no segments, or chat with no second
     * segment, is invalid before any lookup.
     */
    suspend fun getDeepLinkInfo(url: String): Pair<Any, String?> {
        if (!url.isPoeUrl()) {
            return Pair(ExternalUrlDestination(url), null)
        }
        try {
            val uri = url.toUri() ?: return Pair(InvalidNavigation.instance, null)
            // A missing share_code becomes an empty string, which resolveDeepLink treats the same
            // as absent.
            val shareCode = getQueryParameter(uri, "share_code").orEmpty()
            val segments = uri.pathSegments
            if (segments.isNullOrEmpty()) return Pair(InvalidNavigation.instance, null)
            val firstSegment = segments.first()
            if (firstSegment == "chat") {
                val chatCode = segments.getOrNull(1) ?: return Pair(InvalidNavigation.instance, null)
                return resolveDeepLink(
                    chatCode = chatCode,
                    shareCode = shareCode
                )
            }
            if (firstSegment == "login") {
                val loginValue = getQueryParameter(uri, hyFTCxHCXk.LbDtHWbRssnakp) ?: return Pair(
                    InvalidNavigation.instance,
                    null
                )
                val reply = getQueryParameter(uri, "reply").orEmpty()
                return resolveDeepLink(
                    loginValue = loginValue,
                    reply = reply
                )
            }
            return resolveDeepLink(
                handle = firstSegment,
                shareCode = shareCode
            )
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation, including cancellation raised inside the
            // repository calls, keeps propagating instead of becoming InvalidNavigation.
            throw e
        } catch (e: Exception) {
            // Every other exception in the try, including ones from resolveDeepLink's repository
            // calls, lands here and is logged with this same message.
            AppLogger.logError("GetDeepLinkInfoUseCase", "Error parsing url as Uri")
            return Pair(InvalidNavigation.instance, null)
        }
    }

    /**
     * Branches are checked top to bottom. A branch whose lookup yields nothing falls through to
     * the next, except the share code branch, which always returns. getDeepLinkInfo supplies only
     * handle, chatCode, shareCode, loginValue and reply.
     */
    suspend fun resolveDeepLink(
        handle: String? = null,
        chatCode: String? = null,
        shareCode: String? = null,
        loginValue: String? = null,
        reply: String? = null,
        botHandle: String? = null,
        chatId: Long? = null,
        otherChatId: Long? = null,
        otherHandle: String? = null,
        ownerHandle: String? = null,
    ): Pair<Any, String?> {

        if (!chatCode.isNullOrEmpty()) {
            val chatOfCodeResult = chatsRepository.getChatOfCode(chatCode)
            chatOfCodeResult?.chatOfCode?.let { chat ->
                return Pair(ChatLinkTarget(chat.defaultBotObject.id, chat.chatId), context.getString(2131821074))
            }
        }

        // Once shareCode is non-empty this branch returns in every case, so a handle link carrying
        // share_code never reaches the handle lookup. On failure the second value is the
        // response's statusMessage, or null when there is no result.
        if (!shareCode.isNullOrEmpty()) {
            val poeShareResult = chatsRepository.getContinueChatFromPoeShare(shareCode)
            val poeChat = poeShareResult?.continueChatFromPoeShare
            if (poeChat?.status == ContinueChatStatus.success) {
                val createdChat = poeChat.chat
                if (createdChat != null) {
                    // A blank statusMessage falls back to the same context string the other chat
                    // branches return.
                    val label = poeChat.statusMessage.ifBlank { context.getString(2131821074) }
                    return Pair(ChatLinkTarget(createdChat.defaultBotObject.id, createdChat.chatId), label)
                }
            }
            return Pair(InvalidNavigation.instance, poeChat?.statusMessage)
        }

        if (!loginValue.isNullOrEmpty()) {
            val loginResult = chatsRepository.getContinueChatFromLogin(loginValue, reply)
            val viewer = loginResult?.core?.viewer
            if (viewer != null) {
                return Pair(ChatLinkTarget(viewer.defaultBotObject.id, viewer.chatId), context.getString(2131821074))
            }
        }

        if (!botHandle.isNullOrEmpty() && chatId != null) {
            val botResult = chatsRepository.getHandleContinueChatForBot(chatId, botHandle)
            val continued = botResult?.handleContinueChatForBot
            val botChat = continued?.chat
            if (botChat != null) {
                return Pair(ChatLinkTarget(botChat.defaultBotObject.id, botChat.chatId), context.getString(2131821074))
            }
            // When no chat came back but a bot did, the target uses the bot's displayName with an
            // empty chat id and no message.
            val fallbackBot = continued?.bot
            if (fallbackBot != null) {
                return Pair(ChatLinkTarget(fallbackBot.displayName, ""), null)
            }
        }

        if (otherChatId != null && !otherHandle.isNullOrEmpty() && chatId != null) {
            val messageResult = chatsRepository.getCreateMessagesToContinueChat(
                otherChatId,
                otherHandle,
                reply,
                chatId,
            )
            val createdMessages = messageResult?.createMessagesToContinueChat
            val createdChat = createdMessages?.chat
            if (createdChat != null) {
                return Pair(ChatLinkTarget(createdChat.defaultBotObject.id, createdChat.chatId), context.getString(2131821074))
            }
        }

        if (handle.isNullOrEmpty()) {
            return Pair(InvalidNavigation.instance, null)
        }

        // Reached only with a non-empty handle. EntityFound opens the profile, EntityMissing opens
        // a chat target by handle with ownerHandle, and any other result is invalid.
        val entityResult = entityRepository.fetchEntityType(handle)
        return when (entityResult) {
            is EntityFound -> Pair(ProfileRoute(handle), null)
            is EntityMissing -> Pair(ChatLinkTarget(handle, "", ownerHandle), null)
            else -> Pair(InvalidNavigation.instance, null)
        }
    }

    companion object
}
