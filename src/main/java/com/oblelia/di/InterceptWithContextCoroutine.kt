/*
 * Moves the suspending interception onto the IO dispatcher, so blocking network work in the chain
 * runs off the caller's thread, and returns the response it yields.
 */
package com.oblelia.di

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Interceptor
import okhttp3.Response

internal class InterceptWithContextCoroutine(
    private val interceptor: SuspendInterceptor,
    private val chain: Interceptor.Chain
) {
    suspend operator fun invoke(scope: CoroutineScope): Response? {
        return withContext(Dispatchers.IO) {
            InterceptChainCoroutine(interceptor, this@InterceptWithContextCoroutine.chain)(this)
        }
    }
}
