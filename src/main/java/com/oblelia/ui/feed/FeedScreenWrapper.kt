/*
 * Holds a back callback and, when invoked in composition, renders FeedScreen with it.
 */
package com.oblelia.ui.feed

import androidx.compose.runtime.Composable
import screens.FeedScreen

class FeedScreenWrapper(private val onBack: () -> Unit) {
    @Composable
    operator fun invoke() {
        FeedScreen(onBack)
    }
}
