package com.oblelia.di

import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

/**
 * An OkHttp interceptor whose work suspends: OkHttp's call blocks on [interceptSuspend], which
 * runs on the IO dispatcher.
 */
abstract class SuspendInterceptor : Interceptor {
    abstract suspend fun interceptSuspend(chain: Interceptor.Chain): Response

    override fun intercept(chain: Interceptor.Chain): Response =
        runBlocking { InterceptWithContextCoroutine(this@SuspendInterceptor, chain)(this)!! }
}
