/*
 * Chat record carrying its typename, id, number, default bot and chat fragment, with a hand-built
 * text form.
 */
package poe.graphql

import app.chat.ChatInfo
import q0.Xyi.rnJEUHpNcSdW

data class Chat5(
  val typename: String,
  val id: String,
  val number: Long,
  val defaultBotObject: DefaultBotObject,
  val chatFragment: ChatInfo,
) {
  /**
   * The text is joined piece by piece, and the label before number comes from an external constant
   * rather than a literal.
   */
  override fun toString(): String =
      "Chat(__typename=" + typename + ", id=" + id + rnJEUHpNcSdW.plBkLYMfAlUcdE + number +
          ", defaultBotObject=" + defaultBotObject + ", chatFragment=" + chatFragment + ")"
}
