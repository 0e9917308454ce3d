package com.oblelia.di

import app.network.f_2
import com.oblelia.data.network.NetworkSettingsModel
import okhttp3.n0_2
import okhttp3.x_2

internal class FormKeyInterceptor(private val session: NetworkSettingsModel) : SuspendInterceptor() {
    override suspend fun intercept(chain: x_2): n0_2 {
        // Both values are read on every request, so later changes apply to the next call.
        val formKey = session.getFormKey()
        val channel = session.getChannel()
        return (chain as f_2).b(
            chain.e.b().apply {
                a("Quora-Formkey", formKey)
                a("Quora-TChannel", channel)
            }.b()
        )
    }

}
