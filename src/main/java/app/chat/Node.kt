/*
 * Pairs a type name and id with a BotFragment; toString places xFbwvphsOjSVd.sRoGtSfWVmsAR before
 * the fragment.
 */
package app.chat

import androidx.compose.ui.input.pointer.smk.xFbwvphsOjSVd

public data class Node(
  public val __typename: String,
  public val id: String,
  public val fragment: BotFragment,
) {
  override fun toString(): String =
    "Node(__typename=" + __typename + ", id=" + id + xFbwvphsOjSVd.sRoGtSfWVmsAR + fragment + ")"
}
