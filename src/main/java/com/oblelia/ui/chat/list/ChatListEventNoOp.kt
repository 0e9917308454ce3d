package com.oblelia.ui.chat.list

/**
 * Handler that ignores every event it receives.
 */
public val ChatListEventNoOp: (ChatListEvent) -> Unit = {}
