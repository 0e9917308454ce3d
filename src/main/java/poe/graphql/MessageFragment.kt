/*
 * Pairs a message's typename and key with its cancelled-message fragment. toString builds its text
 * by concatenation and puts a string constant from another class between the typename and the key.
 */
package poe.graphql

import app.chat.MessageCancelledFragment
import com.google.android.gms.dynamite.tYWP.CxdBwSStVHpcY

data class MessageFragment(
  val typename: String,
  val key: String,
  val messageCancelledFragment: MessageCancelledFragment,
) {
  override fun toString(): String =
      "Message(__typename=" + typename + CxdBwSStVHpcY.HClRxJlXIyBuD + key +
          ", messageCancelledFragment=" + messageCancelledFragment + ")"
}
