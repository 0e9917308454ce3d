package com.oblelia.ui.chat.settings

import com.oblelia.data.model.chat.ChatMemberBotModel

// Supplies the key used for each chat member item.
internal object ChatMemberIdSelector : (ChatMemberBotModel) -> String {
    /**
     * Lazy list keys must be unique, so members that share a botId would clash.
     */
    override fun invoke(it: ChatMemberBotModel): String {
        return it.botId.toString()
    }
}
