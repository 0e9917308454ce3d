/*
 * Passes its click callback unchanged to ChatListUserSummary from a composable.
 */
package com.oblelia.ui.drawer

import androidx.compose.runtime.Composable
import usersummary.ChatListUserSummary

@Composable
internal fun UserSummary(onClick: () -> Unit) {
    ChatListUserSummary(onClick = onClick)
}
