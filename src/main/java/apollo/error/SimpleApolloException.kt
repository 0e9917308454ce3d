/*
 * Apollo exception holding only a text message and no cause.
 */
package apollo.error

import com.apollographql.apollo3.exception.ApolloException

class SimpleApolloException(message: String) : ApolloException(message, null)
