package poe.graphql

/**
 * Same fields and toString as ViewerContactDetails, but instances of the two never compare equal.
 */
data class ViewerContactInfo(
  val id: String,
  val primaryPhoneNumber: String?
) {
  // Reports the GraphQL type name instead of the class name.
  override fun toString(): String = "Viewer(id=$id, primaryPhoneNumber=$primaryPhoneNumber)"
}
