/*
 * Runs interceptors in list order: each proceed calls the interceptor at index and hands it a
 * fresh chain at index + 1.
 */
package app.network.interceptor

import com.apollographql.apollo3.api.h_2
import kotlinx.coroutines.flow.j_2

class RealInterceptorChain(
    val index: Int,
    val interceptors: List<Interceptor>,
) : Chain {
    override fun proceed(request: h_2): j_2 {
        // Throws IllegalStateException once index reaches the list size, for example at index 2
        // with two interceptors, when the last interceptor calls proceed.
        check(index < interceptors.size)
        return interceptors[index].intercept(request, RealInterceptorChain(index + 1, interceptors))
    }
}
