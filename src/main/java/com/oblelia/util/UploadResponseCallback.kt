/*
 * OkHttp callback for an upload request that decodes the response body as ImageUploadData JSON and
 * passes its first URL to onSuccess. Network errors, a missing or empty body, an empty urls list
 * and decoding errors are all handed to reportFailure with onFailure.
 */
package com.oblelia.util

import extensions.reportFailure
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import kotlinx.serialization.json.Json as JsonFormat

internal class UploadResponseCallback(
    private val onFailure: Function0<Unit>,
    private val onSuccess: Function1<String, Unit>,
) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        reportFailure("Client https request failed", e, onFailure)
    }

    override fun onResponse(call: Call, response: Response) {
        // string() reads the entire body once; it cannot be read again afterwards.
        val responseString = response.body?.string()
        if (responseString == null || responseString.isEmpty()) {
            reportFailure("JSON response body was null or empty: $response", null, onFailure)
        } else {
            try {
                val uploadData =
                    JsonFormat.Default.decodeFromString(ImageUploadData.serializer(), responseString)
                // An empty urls list is reported through onFailure.
                if (uploadData.urls.isNotEmpty()) {
                    // Only the first URL is passed on; any others are dropped.
                    val imageUrl = uploadData.urls[0]
                    onSuccess(imageUrl)
                } else {
                    reportFailure("JSON response contained no urls: ${responseString.take(500)}", null, onFailure)
                }
            } catch (e: Exception) {
                // Exceptions thrown by onSuccess are also caught here and reported as decoding
                // failures, with the logged body cut to 500 characters.
                reportFailure(
                    "JSON decoding failed for JSON string: ${responseString.take(500)}",
                    e,
                    onFailure,
                )
            }
        }
    }
}
