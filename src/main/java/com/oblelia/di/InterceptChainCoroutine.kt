/*
 * Runs the suspending interceptor on the given chain and returns its response; the scope argument
 * is not read.
 */
package com.oblelia.di

import kotlinx.coroutines.CoroutineScope
import okhttp3.Interceptor
import okhttp3.Response

internal class InterceptChainCoroutine(
    private val interceptor: SuspendInterceptor,
    private val chain: Interceptor.Chain
) {
    suspend operator fun invoke(scope: CoroutineScope): Response? {
        return interceptor.interceptSuspend(chain)
    }
}
