/*
 * Places a close button in a column; the remembered OnCloseAction is rebuilt only when onClose
 * changes.
 */
package com.oblelia.ui.components.webview

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import composables.CloseButton

@Composable
internal fun WebViewCloseHeader(
    onClose: () -> Unit
) {
    Column {
        CloseButton(
            onClose = remember(onClose) { OnCloseAction(onClose) }
        )
    }
}
