package com.oblelia.ui.chat

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.oblelia.ui.chat.appbar.ChatAppBarTitle

/** The chat's icon as a button (as ChatAppBarActionsContent draws it: ChatAppBarTitle's icon), as ChatIconButtonContent calls it. */
@Composable
internal fun ChatIconButton(modifier: Modifier, onClick: () -> Unit) {
    IconButton(onClick, modifier) { ChatAppBarTitle.Instance() }
}
