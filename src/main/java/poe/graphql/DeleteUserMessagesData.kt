/*
 * Wraps the deleteUserMessages result as Apollo mutation data, with a shortened toString.
 */
package poe.graphql

import com.apollographql.apollo3.api.Mutation

data class DeleteUserMessagesData(
  val deleteUserMessages: DeleteUserMessagesData2
) : Mutation.Data {
  override fun toString(): String = "Data(deleteUserMessages=$deleteUserMessages)"
}
