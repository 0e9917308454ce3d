/*
 * Wraps only the viewer contact info and uses the data class's own generated toString.
 */
package poe.graphql

data class RemoveUserPhoneNumber(val viewer: ViewerContactInfo)
