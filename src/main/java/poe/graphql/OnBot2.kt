/*
 * Holds the fields selected on a bot: its deletion state, display name, message point limit, trust
 * and access flags, and image info fragment.
 */
package poe.graphql

import app.chat.BotImageInfoFragment
import app.graphql.schema.DeletionState
import g6.UPL.OwWCRMoc

data class OnBot2(
  val typename: String,
  val id: String,
  val botId: Long,
  val deletionState: DeletionState,
  val displayName: String,
  val messagePointLimit: MessagePointLimitWithFragment,
  val isTrustedBot: Boolean,
  val canUserAccessBot: Boolean,
  val botImageInfoFragment: BotImageInfoFragment
) {
  /**
   * The closing text after the image fragment comes from an outside constant rather than a
   * literal.
   */
  override fun toString(): String =
    "OnBot(__typename=$typename, id=$id, botId=$botId, deletionState=$deletionState, displayName=$displayName, messagePointLimit=$messagePointLimit, isTrustedBot=$isTrustedBot, canUserAccessBot=$canUserAccessBot, botImageInfoFragment=$botImageInfoFragment" + OwWCRMoc.xQxZIkQeEbA
}
