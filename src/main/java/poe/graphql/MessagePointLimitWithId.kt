/*
 * Carries a point-limit object's type name, id and bot message point limit fragment.
 */
package poe.graphql

import app.chat.BotMessagePointLimitFragment

public data class MessagePointLimitWithId(
  public val __typename: String,
  public val id: String,
  public val botMessagePointLimitFragment: BotMessagePointLimitFragment
) {
  /**
   * Uses the same label as the variant without an id.
   */
  public override fun toString(): String = "MessagePointLimit(" + "__typename=" + __typename + ", " +
      "id=" + id + ", " + "botMessagePointLimitFragment=" + botMessagePointLimitFragment + ")"
}
