/*
 * Builds a new OkHttpClient from the held builder on every invocation.
 */
package com.oblelia.data.model.logging

import okhttp3.OkHttpClient

class ClientFactory(
  private val builder: OkHttpClient.Builder
) : () -> Any {
  override fun invoke(): OkHttpClient = builder.build()
}
