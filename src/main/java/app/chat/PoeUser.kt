/*
 * Holds type name, id and viewer-info fragment; toString ends with DdyrWxKHoc.bzxQauYnm instead of
 * a literal parenthesis.
 */
package app.chat

import app.config.DdyrWxKHoc

public data class PoeUser(
  public val __typename: String,
  public val id: String,
  public val viewerInfoPoeUserFragment: ViewerInfoPoeUserFragment,
) {
  override fun toString(): String =
    "PoeUser(__typename=" + __typename + ", id=" + id + ", viewerInfoPoeUserFragment=" +
        viewerInfoPoeUserFragment + DdyrWxKHoc.bzxQauYnm
}
