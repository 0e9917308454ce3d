/*
 * Sends an upload request for a message edge creation mutation and turns the outcome into a
 * Result. The HTTP call runs synchronously, and the body is parsed as the mutation's GraphQL
 * response. On success, the data is written to the Apollo normalized cache in a separate
 * coroutine. Transport, parse and missing-body problems are logged under the tag and returned as
 * failures rather than thrown.
 */
package com.oblelia.data.network

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.jsonReader
import com.apollographql.apollo3.api.parseJsonResponse
import com.apollographql.apollo3.cache.normalized.apolloStore
import com.oblelia.data.model.logging.AppLogger
import poe.graphql.DataMessageEdgeCreate
import poe.graphql.MessageEdgeCreateMutation
import kotlinx.coroutines.launch
import okhttp3.Request
import com.apollographql.apollo3.exception.ApolloException
import logging.logWarning as logIOException
import logging.logWarning as logWarn
import java.io.IOException

internal class UploadSuspendLambda(
    private val helper: MessageEdgeCreationUploadHelper,
    private val request: Request,
    private val tag: String,
    private val mutation: MessageEdgeCreateMutation
) {
  suspend fun invoke(): Result<DataMessageEdgeCreate> {
    val response = try {
      // execute blocks the calling thread until the response arrives.
      helper.okHttpClientLazy.value.newCall(request).execute()
    } catch (e: IOException) {
      AppLogger.logIOException(tag, "Exception while sending upload", e)
      return Result.failure(e)
    }

    return response.body?.let { responseBody ->
      try {
        val edgeCreateResponse =
          mutation.parseJsonResponse(
            responseBody.source().jsonReader(),
            CustomScalarAdapters.Empty
          )
        // dataAssertNoErrors throws an ApolloException when the response has GraphQL errors or no
        // data, and the catch below turns that into a failure.
        val data = edgeCreateResponse.dataAssertNoErrors

        // The cache write is launched, not awaited, so the success Result can return before the
        // store is updated.
        helper.scope.launch {
          helper.apolloClient.apolloStore.writeOperation(
            edgeCreateResponse.operation,
            data
          )
        }

        Result.success(data)
      } catch (e: ApolloException) {
        AppLogger.logWarn(tag, "Failed to parse upload response", e)
        Result.failure(e)
      } catch (e: IOException) {
        AppLogger.logIOException(tag, "IOException while parsing upload response", e)
        Result.failure(e)
      }
    } ?: run {
      IllegalStateException("Null body for success response for upload").let {
        AppLogger.logWarn(tag, it.message ?: "", it)
        Result.failure(it)
      }
    }
  }
}
