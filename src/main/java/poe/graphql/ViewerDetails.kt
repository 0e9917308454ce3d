/*
 * Holds a viewer's typename, id, optional phone number and email, confirmed emails, optional
 * message point info and state-update fragment. toString prints every field under the name Viewer
 * and shows typename as __typename.
 */
package poe.graphql

import app.chat.ViewerStateUpdateFragment

data class ViewerDetails(
  val typename: String,
  val id: String,
  val primaryPhoneNumber: String?,
  val primaryEmail: String?,
  val confirmedEmails: List<String>,
  val messagePointInfo: MessagePointInfo2?,
  val viewerStateUpdateFragment: ViewerStateUpdateFragment,
) {
  override fun toString(): String =
      "Viewer(__typename=$typename, id=$id, primaryPhoneNumber=$primaryPhoneNumber, primaryEmail=$primaryEmail, confirmedEmails=$confirmedEmails, messagePointInfo=$messagePointInfo, viewerStateUpdateFragment=$viewerStateUpdateFragment)"
}
