/*
 * Wraps an optional chat, and toString prints null inside the parentheses when chat is absent.
 */
package poe.graphql

import f4.pOP.oDRWahDEP

data class ChatHolder(
  val chat: Chat4?
) {
  override fun toString(): String =
      StringBuilder(oDRWahDEP.KcjYatJwe).append(chat).append(")").toString()
}
