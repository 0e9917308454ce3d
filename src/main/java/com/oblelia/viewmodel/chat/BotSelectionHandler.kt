/*
 * Applies a selected bot. It copies the point-info fragment's warning banner type and message into
 * the success state's out-of-points banner pair, then refreshes the bot info by display name.
 */
package com.oblelia.viewmodel.chat

import com.oblelia.data.model.bot.ChatBotModel
import com.oblelia.ui.chat.ChatSuccessState
import app.chat.MessagePointInfo
import kotlinx.coroutines.flow.update

internal suspend fun ChatViewModel.selectBot(
    bot: ChatBotModel,
    messagePointInfo: MessagePointInfo
) {
    val fragment = messagePointInfo.messagePointInfoFragment
    _uiState.update {
        if (it is ChatSuccessState) {
            // Any state other than ChatSuccessState passes through unchanged.
            it.copy(
                outOfPointsWarningBannerTypeAndPercent = Pair(
                    fragment.warningBannerType,
                    fragment.warningBannerMessage
                )
            )
        } else it
    }
    updateBotInfo(bot.displayName)
}
