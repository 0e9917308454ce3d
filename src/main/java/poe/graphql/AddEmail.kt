/*
 * Holds a PhoneNumberStatus, an optional error message and a Viewer9 for an add-email response.
 */
package poe.graphql

import app.graphql.schema.PhoneNumberStatus

data class AddEmail(
    val status: PhoneNumberStatus,
    val errorMessage: String?,
    val viewer: Viewer9
)
