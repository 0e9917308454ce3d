/*
 * Composable that passes the drawer UI state provider and the chat-list callback to w4_2.d.
 */
package com.oblelia.ui.drawer

import androidx.compose.runtime.Composable
import com.oblelia.ui.chat.list.ChatListItem
import com.google.android.gms.internal.measurement.w4_2

@Composable
fun DrawerStateContent(
    drawerUiStateProvider: () -> DrawerUiState,
    onChatListEvent: (ChatListItem) -> Unit
) = w4_2.d(drawerUiStateProvider, onChatListEvent)
