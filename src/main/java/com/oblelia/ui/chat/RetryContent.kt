/*
 * Composable content that shows a RetryView and hands it the onRetry callback.
 */
package com.oblelia.ui.chat

import androidx.compose.runtime.Composable
import composables.RetryView

internal class RetryContent(
    private val onRetry: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        RetryView(onRetry)
    }
}
