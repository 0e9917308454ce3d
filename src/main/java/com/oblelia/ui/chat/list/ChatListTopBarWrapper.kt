/*
 * Delegates to the components package's ChatListTopBar, passing only the back callback.
 */
package com.oblelia.ui.chat.list

import androidx.compose.runtime.Composable
import components.ChatListTopBar

@Composable
private fun ChatListTopBarWrapper(
    onBack: () -> Unit,
) {
    ChatListTopBar(onBack)
}
