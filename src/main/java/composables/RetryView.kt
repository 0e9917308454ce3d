package composables

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import components.RetryContent

/** The generic error with a retry button (components.RetryContent), as the chat's RetryContent calls it. */
@Composable
fun RetryView(onRetry: () -> Unit) = RetryContent(onRetry, currentComposer, 0)
