package com.oblelia.data.model.bot

import app.chat.MessageBotHeaderFragment
import com.oblelia.ui.components.BotImageModelCompanion

/**
 * The bot of a message's header, or null for a message without one.
 */
fun SenderBotInfoModel.Companion.fromFragment(fragment: MessageBotHeaderFragment): SenderBotInfoModel? =
    fragment.bot?.let {
        SenderBotInfoModel(
            it.botId,
            it.name,
            it.deletionState,
            it.handle,
            it.supportsResend,
            it.supportsRemix,
            BotImageModelCompanion.fromFragment(it.botImageInfoFragment),
            it.isServerBot,
            it.messagePointLimit.displayMessagePointPrice,
        )
    }
