package faults

import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloHttpException
import com.apollographql.apollo3.exception.ApolloNetworkException

/**
 * Kinds of failed Apollo requests.
 */
object CacheUtils {
    /** The server answered with an HTTP error. */
    fun isExternalError(e: ApolloException): Boolean = e is ApolloHttpException

    /** The request did not get through; a later one may. */
    fun isTemporaryError(e: ApolloException): Boolean = e is ApolloNetworkException
}
