/*
 * Holds type name, id and a required attachment fragment; toString labels the fragment with
 * nRYQyZZBdKw.hzPyTden.
 */
package app.chat

import com.oblelia.data.paging.KaX.nRYQyZZBdKw

public data class PrefillAttachment(
  public val __typename: String,
  public val id: String,
  public val fragment: MessageAttachmentFragment,
) {
  override fun toString(): String =
    "PrefillAttachment(__typename=" + __typename + ", id=" + id + nRYQyZZBdKw.hzPyTden + fragment + ")"
}
