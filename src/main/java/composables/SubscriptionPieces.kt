package composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.window.Dialog
import coil.compose.AsyncImage

/** An image loaded from [model] (coil), scaled by [contentScale]; [onError] runs when it fails to load (AsyncImageWrapper). */
@Composable
fun SubscriptionImage(model: Any?, modifier: Modifier, contentScale: ContentScale, contentDescription: String, onError: () -> Unit) {
    AsyncImage(model, contentDescription, modifier, contentScale = contentScale, onError = { onError() })
}

/** A dialog showing [content]; Back or a tap outside calls [onDismissRequest] (DialogInvoker). */
@Composable
fun SubscriptionDialog(onDismissRequest: () -> Unit, content: @Composable () -> Unit) = Dialog(onDismissRequest, content = content)
