/*
 * Describes the viewer with a nullable numeric uid, an encrypted uid string, an appleOauthState
 * string and a state update fragment, and toString labels it Viewer.
 */
package poe.graphql

import app.chat.ViewerStateUpdateFragment

data class ViewerProfile(
  val typename: String,
  val id: String,
  val uid: Long?,
  val encryptedUidForAndroid: String,
  val appleOauthState: String,
  val viewerStateUpdateFragment: ViewerStateUpdateFragment
) {
  override fun toString(): String =
    "Viewer(__typename=$typename, id=$id, uid=$uid, encryptedUidForAndroid=$encryptedUidForAndroid, appleOauthState=$appleOauthState, viewerStateUpdateFragment=$viewerStateUpdateFragment)"
}
