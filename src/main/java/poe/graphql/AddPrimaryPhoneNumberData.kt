package poe.graphql

/**
 * Equality compares only addPrimaryPhoneNumber, the sole constructor property.
 */
data class AddPrimaryPhoneNumberData(
  val addPrimaryPhoneNumber: AddPrimaryPhoneNumber
) : com.apollographql.apollo3.api.Mutation.Data {
  // Reports the GraphQL type name instead of the class name.
  override fun toString(): String = "Data(addPrimaryPhoneNumber=$addPrimaryPhoneNumber)"
}
