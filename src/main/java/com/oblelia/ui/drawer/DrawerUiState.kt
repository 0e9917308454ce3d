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
) {
    /** The viewer's profile handle once the profile is complete; the profile entry opens it. */
    val profileHandle: String? get() = completedProfileHandle
}
