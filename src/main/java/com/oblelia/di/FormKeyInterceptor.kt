/*
 * Suspends to read the form key and channel from the network settings, then forwards the request
 * with both appended as headers; addHeader keeps any same-named header already present.
 */
package com.oblelia.di

import com.oblelia.data.network.NetworkSettingsModel
import okhttp3.Interceptor
import okhttp3.Response

internal class FormKeyInterceptor(private val session: NetworkSettingsModel) : SuspendInterceptor() {
    override suspend fun interceptSuspend(chain: Interceptor.Chain): Response {
        val formKey = session.getSettings()
        val channel = session.getChannel()
        return chain.proceed(
            chain.request().newBuilder().apply {
                addHeader("Quora-Formkey", formKey)
                addHeader("Quora-TChannel", channel)
            }.build()
        )
    }

}
