/*
 * Wraps RatingPromptContent as a composable function object that forwards the accept and dismiss
 * callbacks it was given.
 */
package com.oblelia.ui.ratingprompt

import androidx.compose.runtime.Composable
import composables.RatingPromptContent

class RatingPromptContentLambda(
    private val onAccept: () -> Unit,
    private val onDismiss: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        RatingPromptContent(onAccept, onDismiss)
    }
}
