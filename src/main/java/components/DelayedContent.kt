package components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.oblelia.ui.util.ShowAfterDelayCoroutine

/**
 * Composes [content] only once [delayMillis] have passed since this entered the composition (the
 * home screen delays its drawer so). The wait runs in ShowAfterDelayCoroutine.
 */
@Composable
fun DelayedContent(delayMillis: Long, content: @Composable () -> Unit) {
    val show = remember { mutableStateOf(false) }
    LaunchedEffect(delayMillis) { ShowAfterDelayCoroutine(delayMillis, show) }
    if (show.value) {
        content()
    }
}
