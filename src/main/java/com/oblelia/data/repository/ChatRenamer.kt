/*
 * Replaces the display name of any chat item whose botId equals chatId and leaves others
 * unchanged, setting the shared updated flag to true on a match.
 */
package com.oblelia.data.repository

import com.oblelia.data.model.chat.ChatItemModel
import java.util.function.UnaryOperator
import kotlin.jvm.internal.Ref

class ChatRenamer(
    val chatId: Long,
    val updated: Ref.BooleanRef,
    val name: String,
) : UnaryOperator<ChatItemModel> {

    override fun apply(chatItemModel: ChatItemModel): ChatItemModel = if (chatItemModel.botId == chatId) {
        updated.element = true
        chatItemModel.copy(displayName = name)
    } else chatItemModel
}
