/*
 * Subscription payload carrying one chat-settings update; its text form appends a shared constant
 * suffix.
 */
package poe.graphql

import app.constants2.StringConstants
import com.apollographql.apollo3.api.Subscription

public data class ChatSettingsUpdatedData(
  public val chatSettingsUpdated: ChatSettingsUpdated,
) : com.apollographql.apollo3.api.Subscription.Data {
  /**
   * The opening text has no closing parenthesis; everything after the field value comes from
   * StringConstants.
   */
  override fun toString(): String =
      "Data(chatSettingsUpdated=$chatSettingsUpdated" + StringConstants.CHAT_SETTINGS_DATA_TEXT
}
