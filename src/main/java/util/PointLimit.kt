package util

import com.oblelia.data.model.bot.MessagePointLimitModel

/**
 * Whether the bot limits how many messages remain to be sent, the count the chat shows.
 */
val MessagePointLimitModel.hasPointLimit: Boolean
    get() = remainingMessagesLimit != null
