/*
 * Each call returns the result of building the view model's httpClient.
 */
package com.oblelia.ui.multiplayernux

import okhttp3.OkHttpClient

class ClientProviderAction(
    private val viewModel: NuxViewModel,
) : () -> OkHttpClient {
    override fun invoke(): OkHttpClient = viewModel.httpClient.build()
}
