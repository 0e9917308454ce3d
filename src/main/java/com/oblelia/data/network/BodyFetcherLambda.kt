/*
 * Runs one blocking OkHttp call and tells whether the owner stored settings parsed from the body.
 * It is a suspend lambda over a CoroutineScope, which it never uses. Non-2xx codes are logged
 * through the owner, and IOExceptions go to owner.onRequestFailure.
 */
package com.oblelia.data.network

import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import okhttp3.OkHttpClient
import okhttp3.Request

internal class BodyFetcherLambda(
  private val client: OkHttpClient,
  private val request: Request,
  private val owner: NetworkSettingsModel,
) : suspend (CoroutineScope) -> Boolean {

  override suspend fun invoke(scope: CoroutineScope): Boolean {
    var IF_TRUE_RESULT: Boolean? = null

    try {
      client.newCall(request).execute().use { response ->
        IF_TRUE_RESULT = if (response.code >= 200 && response.code < 300) {
          val bodyString = response.body?.string()
          // A null body, or a parse that returns false, both give false.
          bodyString?.let { owner.parseAndStoreSettings(it) } == true
        } else {
          owner.logMessage("Unexpected code $response")
          false
        }
      }
    } catch (e: IOException) {
      owner.onRequestFailure(e)
    }
    // The result stays null when execute throws, so that path returns false.
    return IF_TRUE_RESULT ?: false
  }
}
