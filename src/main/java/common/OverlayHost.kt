package common

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** Holds what is drawn over the content declared before it in the same box (home's banner over its list). */
@Composable
fun OverlayHost(content: @Composable BoxScope.() -> Unit) {
    Box(Modifier.fillMaxWidth(), content = content)
}
