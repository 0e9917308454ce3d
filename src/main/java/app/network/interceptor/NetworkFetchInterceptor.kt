/*
 * Ends an interceptor chain by sending each request to a transport chosen by the runtime type of
 * request.a: v0_2 and l0_2 go to primaryTransport, and x0_2 goes to subscriptionTransport. It
 * never calls chain.proceed, so interceptors after it in a list are not reached.
 */
package app.network.interceptor

import com.apollographql.apollo3.api.h_2
import com.apollographql.apollo3.api.l0_2
import com.apollographql.apollo3.api.v0_2
import com.apollographql.apollo3.api.x0_2
import kotlinx.coroutines.flow.j_2
import kotlinx.coroutines.flow.p_2
import kotlinx.coroutines.x_2
import transport.QueryTransport

class NetworkFetchInterceptor(
    val primaryTransport: QueryTransport,
    val subscriptionTransport: QueryTransport,
    val dispatcher: x_2,
) : Interceptor {
    override fun intercept(request: h_2, chain: Chain): j_2 {
        // Any other type throws IllegalStateException with an empty message before any transport
        // is used.
        val flow =
            when (request.a) {
                is v0_2 -> primaryTransport.dispatch(request)
                is l0_2 -> primaryTransport.dispatch(request)
                is x0_2 -> subscriptionTransport.dispatch(request)
                else -> error("")
            }

        return p_2.w(flow, dispatcher)
    }
}
