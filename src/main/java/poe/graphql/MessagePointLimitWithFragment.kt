/*
 * Carries a point-limit object's type name with its bot message point limit fragment, without an
 * id.
 */
package poe.graphql

import app.chat.BotMessagePointLimitFragment

public data class MessagePointLimitWithFragment(
  public val __typename: String,
  public val botMessagePointLimitFragment: BotMessagePointLimitFragment
) {
  /**
   * Prints as MessagePointLimit.
   */
  public override fun toString(): String = "MessagePointLimit(" + "__typename=" + __typename + ", " +
      "botMessagePointLimitFragment=" + botMessagePointLimitFragment + ")"
}
