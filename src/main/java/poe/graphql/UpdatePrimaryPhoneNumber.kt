/*
 * Holds a result status, an optional error message and the viewer's contact details.
 */
package poe.graphql

import app.graphql.schema.PhoneNumberStatus

data class UpdatePrimaryPhoneNumber(
  val status: PhoneNumberStatus,
  val errorMessage: String?,
  val viewer: ViewerContactDetails
)
