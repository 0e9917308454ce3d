package composables

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A header's close cross (WebViewCloseHeader, CloseButtonLambda). */
@Composable
fun CloseButton(modifier: Modifier = Modifier, onClose: () -> Unit) =
    IconButton(onClose, modifier) { Icon(Icons.Filled.Close, contentDescription = null) }
