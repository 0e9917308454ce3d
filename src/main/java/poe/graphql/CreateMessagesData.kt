/*
 * Wraps the createMessagesToContinueChat result as the data root of an Apollo mutation.
 */
package poe.graphql

import com.apollographql.apollo3.api.Mutation

data class CreateMessagesData(val createMessagesToContinueChat: CreateMessagesToContinueChat) : com.apollographql.apollo3.api.Mutation.Data {
  override fun toString(): String =
    "Data(createMessagesToContinueChat=$createMessagesToContinueChat)"
}
