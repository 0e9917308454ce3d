/*
 * Pairs a mentioned bot's type name and id with its mentioned-bot fragment.
 */
package poe.graphql

import app.chat.MentionedBotFragment
import g6.UPL.OwWCRMoc

public data class MentionedBot(
  public val __typename: String,
  public val id: String,
  public val mentionedBotFragment: MentionedBotFragment
) {
  /**
   * The opening label comes from an external constant, while the remaining field labels are
   * literal text.
   */
  public override fun toString(): String = OwWCRMoc.CNmGPY + __typename + ", " + "id=" + id + ", " +
      "mentionedBotFragment=" + mentionedBotFragment + ")"
}
