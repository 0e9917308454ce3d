package com.oblelia.di

import kotlinx.coroutines.CoroutineScope
import okhttp3.n0_2
import okhttp3.x_2

internal class InterceptChainCoroutine(
    private val interceptor: SuspendInterceptor,
    private val chain: x_2
) {
    /**
     * Runs the suspend interceptor in whatever context the caller supplies.
     */
    suspend operator fun invoke(scope: CoroutineScope): n0_2? {
        return interceptor.intercept(chain)
    }
}
