/*
 * Result of adding a primary phone number: status, an optional error message and the viewer.
 */
package poe.graphql

import app.graphql.schema.PhoneNumberStatus

public data class AddPrimaryPhoneNumber(
  public val status: PhoneNumberStatus,
  public val errorMessage: String?,
  public val viewer: AddPrimaryPhoneNumberViewer
)
