/*
 * Carries a bot's per-message point price and remaining-message limits for display. Instances are
 * built from the network fragment through toModel, and the overridden toString formats them.
 * Equality, hashing and copy stay the generated data-class ones.
 */
package com.oblelia.data.model.bot

import com.sebaslogen.resaca.IB.KZAKhus
import app.chat.BotMessagePointLimitFragment
import app.graphql.schema.BalanceTooltipType
import app.graphql.schema.RemainingMessagesLimitReason

data class MessagePointLimitModel(
    val balanceTooltipText: String?,
    val pointsPerMessage: Int,
    val fixedMessageLimit: Int?,
    val remainingMessagesLimit: Int?,
    val remainingMessagesLimitReason: RemainingMessagesLimitReason?,
    val shouldShowReminderBanner: Boolean,
    val balanceTooltipType: BalanceTooltipType?
) {
    /**
     * Concatenates each property with its name, and a null value appears as the text null. The
     * separator before remainingMessagesLimit comes from the KZAKhus.TkMqUeHtriT constant rather
     * than a literal.
     */
    override fun toString(): String {
        return "MessagePointLimitModel(balanceTooltipText=" + balanceTooltipText + ", pointsPerMessage=" + pointsPerMessage +
            ", fixedMessageLimit=" + fixedMessageLimit + KZAKhus.TkMqUeHtriT + remainingMessagesLimit +
            ", remainingMessagesLimitReason=" + remainingMessagesLimitReason + ", shouldShowReminderBanner=" +
            shouldShowReminderBanner + ", balanceTooltipType=" + balanceTooltipType + ")"
    }

    companion object {
        /**
         * Maps fields one-to-one without checks or defaults, renaming displayMessagePointPrice to
         * pointsPerMessage and numRemainingMessages to remainingMessagesLimit. Nullable values
         * pass through unchanged.
         */
        fun toModel(limit: BotMessagePointLimitFragment): MessagePointLimitModel {
            return MessagePointLimitModel(
                balanceTooltipText = limit.balanceTooltipText,
                pointsPerMessage = limit.displayMessagePointPrice,
                fixedMessageLimit = limit.fixedMessageLimit,
                remainingMessagesLimit = limit.numRemainingMessages,
                remainingMessagesLimitReason = limit.remainingMessagesLimitReason,
                shouldShowReminderBanner = limit.shouldShowReminderBanner,
                balanceTooltipType = limit.balanceTooltipType
            )
        }
    }
}
