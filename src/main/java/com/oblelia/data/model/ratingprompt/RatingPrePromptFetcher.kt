/*
 * Sends a SetAppRatingPrePromptStateMutation built from a bot state and a chat notice through the
 * shared GraphQLUtil.
 */
package com.oblelia.data.model.ratingprompt

import com.oblelia.data.network.GraphQLUtil
import poe.graphql.SetAppRatingPrePromptStateMutation
import app.graphql.schema.BotStateScalar
import app.graphql.schema.ChatNotice

class RatingPrePromptFetcher(private val graphQLUtil: GraphQLUtil) {

    suspend fun fetchRatingPrePrompt(state: BotStateScalar, source: ChatNotice) {
        val mutation = SetAppRatingPrePromptStateMutation(state, source)
        // The result of mutate is discarded, so callers get nothing back.
        graphQLUtil.mutate(mutation, "RatingPrePromptModel", true)
    }
}
