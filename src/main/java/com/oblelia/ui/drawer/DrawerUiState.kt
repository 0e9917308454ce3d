package com.oblelia.ui.drawer

/**
 * UI State for the drawer content.
 */
data class DrawerUiState(
    val chatItems: List<ThreadListItem>,
    val showSubscribe: Boolean,
    val showCreators: Boolean,
    val completedProfileHandle: String?
)
