/*
 * Immutable result of the bot message point limit fragment: the message point price, optional
 * limits and their reason, and banner and tooltip settings. BotMessagePointLimitFragmentAdapter
 * builds and writes it.
 */
package app.chat

import androidx.appcompat.view.menu.Ct.PbtLRV
import app.graphql.schema.BalanceTooltipType
import app.graphql.schema.RemainingMessagesLimitReason
import com.apollographql.apollo3.api.Fragment

public data class BotMessagePointLimitFragment(
  public val id: String,
  public val balanceTooltipText: String?,
  public val displayMessagePointPrice: Int,
  public val fixedMessageLimit: Int?,
  public val numRemainingMessages: Int?,
  public val remainingMessagesLimitReason: RemainingMessagesLimitReason?,
  public val shouldShowReminderBanner: Boolean,
  public val balanceTooltipType: BalanceTooltipType?,
) : Fragment.Data {
  /**
   * Lists every field by name, except that the separator text between displayMessagePointPrice and
   * fixedMessageLimit comes from the constant PbtLRV.vQwvnHML instead of a literal.
   */
  override fun toString(): String =
    "BotMessagePointLimitFragment(id=$id, balanceTooltipText=$balanceTooltipText, displayMessagePointPrice=$displayMessagePointPrice" +
      PbtLRV.vQwvnHML + fixedMessageLimit + ", numRemainingMessages=$numRemainingMessages, remainingMessagesLimitReason=$remainingMessagesLimitReason" +
      ", shouldShowReminderBanner=$shouldShowReminderBanner, balanceTooltipType=$balanceTooltipType)"
}
