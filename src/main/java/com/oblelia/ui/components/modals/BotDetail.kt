/*
 * Configures the bot detail modal from a PelviVelState, a pin flag, and a chat id and chat model
 * that may each be null. Its toString joins each field after a label, and two of those labels come
 * from shared constants.
 */
package com.oblelia.ui.components.modals

import androidx.compose.foundation.Fv.DIqmrOKtFWzH
import com.oblelia.R
import com.oblelia.data.model.chat.ChatItemModel
import com.oblelia.ui.bot.PelviVelState
import com.oblelia.ui.chat.appbar.constants.nBppBbBUnQH
import app.graphql.schema.PageType

/**
 * Unlike the other configs here, it passes 0.9F as ModalConfig's first argument, along with
 * PageType.bot_profile.
 */
internal data class BotDetail(
    val pelviVelState: PelviVelState,
    val chatId: Long?,
    val isPinned: Boolean,
    val chat: ChatItemModel?,
) : ModalConfig(0.9F, R.string.title_bot_detail, false, false, false, PageType.bot_profile, 0) {
    // Some field labels are taken from shared string constants.
    override fun toString(): String =
        "BotDetail(pelviVelState=" + pelviVelState + ", chatId=" + chatId + DIqmrOKtFWzH.NaSNRuhzHtyQgcC + isPinned +
            nBppBbBUnQH.VxjMxEPfkkPeg + chat + ")"
}
