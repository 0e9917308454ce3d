package com.oblelia.di

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.n0_2
import okhttp3.x_2

internal class InterceptWithContextCoroutine(
    private val interceptor: SuspendInterceptor,
    private val chain: x_2
) {
    suspend operator fun invoke(scope: CoroutineScope): n0_2? {
        // Moves interception onto the IO dispatcher so blocking work stays off the caller's
        // thread.
        return withContext(Dispatchers.IO) {
            InterceptChainCoroutine(interceptor, this@InterceptWithContextCoroutine.chain)(this)
        }
    }
}
