/*
 * Holds a message author's names, photo link, numeric uid and whether the viewer follows them, as
 * Apollo fragment data.
 */
package app.chat

import com.apollographql.apollo3.api.Fragment
import g6.UPL.OwWCRMoc

data class AuthorInfo(
  val name: String,
  val handle: String?,
  val fullName: String?,
  val profilePhotoUrl: String?,
  val uid: Long,
  val viewerIsFollowing: Boolean,
) : Fragment.Data {
  /**
   * Prints the fields in constructor order after a prefix taken from an external constant; a null
   * field prints as null.
   */
  override fun toString(): String =
    OwWCRMoc.NsCEehcexEg + name + ", handle=" + handle + ", fullName=" + fullName +
      ", profilePhotoUrl=" + profilePhotoUrl + ", uid=" + uid + ", viewerIsFollowing=" + viewerIsFollowing + ")"
}
