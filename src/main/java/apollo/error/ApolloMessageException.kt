/*
 * Wraps a plain text message in an Apollo exception with no cause.
 */
package apollo.error

import com.apollographql.apollo3.exception.ApolloException

class ApolloMessageException(message: String) : ApolloException(message, null)
