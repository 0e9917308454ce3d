package com.oblelia

import okhttp3.OkHttpClient

/**
 * Hands out the app's shared OkHttp builder (with its interceptors) to build clients from.
 */
fun interface HttpClientBuilderFactory {
    fun get(): OkHttpClient.Builder
}
