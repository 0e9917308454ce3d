package apollo.error

import com.apollographql.apollo3.exception.ApolloException

import app.http.HttpHeader
import stream.HttpBody

/**
 * Only statusCode is exposed; headers and body stay private, and the cause is null.
 */
class HttpResponseException(val statusCode: Int, private val headers: List<HttpHeader>, private val body: HttpBody?, message: String) : ApolloException(message, null)
