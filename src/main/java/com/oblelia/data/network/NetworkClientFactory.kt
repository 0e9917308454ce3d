/*
 * Builds a new OkHttpClient from the held builder on every invoke.
 */
package com.oblelia.data.network

import okhttp3.OkHttpClient

class NetworkClientFactory(val builder: OkHttpClient.Builder) : () -> OkHttpClient {
    override fun invoke(): OkHttpClient {
        return builder.build()
    }
}
