/*
 * Shows a back button that calls onBack.
 */
package com.oblelia.ui.chat.list

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import composables.BackButton

@Composable
internal fun TopBarContent(
    onBack: () -> Unit,
) {
    // Keyed on onBack, so the invoker is rebuilt only when the callback changes.
    val onClick = remember(onBack) { OnBackInvoker(onBack) }
    BackButton(onClick)
}
