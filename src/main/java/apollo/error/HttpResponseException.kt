/*
 * Carries an HTTP status code as an Apollo exception with no cause; headers and body are private,
 * so only statusCode is readable outside.
 */
package apollo.error

import com.apollographql.apollo3.exception.ApolloException

import com.apollographql.apollo3.api.http.HttpHeader
import okio.BufferedSource

class HttpResponseException(val statusCode: Int, private val headers: List<HttpHeader>, private val body: BufferedSource?, message: String) : ApolloException(message, null)
