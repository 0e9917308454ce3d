/*
 * Holds a bot state together with an impression count and last impression time.
 */
package com.oblelia.data.model.ratingprompt

import app.graphql.schema.BotStateScalar

data class RatingPrePromptInfo(
    val state: BotStateScalar,
    val totalImpressions: Long,
    val lastImpressionTime: Long
) {
    companion object
}
