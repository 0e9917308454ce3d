/*
 * Composable singleton whose invocation draws nothing, usable wherever empty content is expected.
 */
package com.oblelia.ui.feed

import androidx.compose.runtime.Composable

object FeedContentLambda {
    @Composable
    operator fun invoke(): Unit = Unit
}
