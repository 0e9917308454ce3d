package com.oblelia.ui.drawer

import com.oblelia.data.model.chat.ChatItemModel

/**
 * UI State for the drawer content.
 */
data class DrawerUiState(
    val chatItems: List<ChatItemModel>,
    val showSubscribe: Boolean,
    val showCreators: Boolean,
    val completedProfileHandle: String?
)
