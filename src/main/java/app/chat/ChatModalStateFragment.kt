/*
 * Holds the chat modal state fragment: the response typename, the chat id and four nullable views,
 * one for each modal type named in the fields. toString prints typename under the key __typename.
 */
package app.chat

import com.apollographql.apollo3.api.Fragment

public data class ChatModalStateFragment(
  public val typename: String,
  public val chatId: Long,
  public val onPaywallChatModal: OnPaywallChatModal?,
  public val onPointLimitPaywallChatModal: OnPointLimitPaywallChatModal?,
  public val onSubscriberPointLimitChatModal: OnSubscriberPointLimitChatModal?,
  public val onAddBotChatModal: OnAddBotChatModal?,
) : Fragment.Data {
  override fun toString(): String =
    "ChatModalStateFragment(__typename=$typename, chatId=$chatId, onPaywallChatModal=$onPaywallChatModal" +
      ", onPointLimitPaywallChatModal=$onPointLimitPaywallChatModal, onSubscriberPointLimitChatModal=$onSubscriberPointLimitChatModal" +
      ", onAddBotChatModal=$onAddBotChatModal)"
}
