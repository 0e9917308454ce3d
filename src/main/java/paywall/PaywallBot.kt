package paywall

import com.oblelia.data.model.bot.MentionedBotModel
import com.oblelia.data.model.bot.MessagePointLimitModel
import com.oblelia.ui.bot.PelviVelState

/** The bot a send is checked against before the paywall: its name, id and point limit. */
data class PaywallBot(
    val botName: String,
    val botId: Long,
    val messagePointLimit: MessagePointLimitModel?,
)

fun MentionedBotModel.toPaywallBot(): PaywallBot = PaywallBot(displayName, botId, messagePointLimit)

internal fun PelviVelState.toPaywallBot(): PaywallBot = PaywallBot(displayName, botId, messagePointLimit)
