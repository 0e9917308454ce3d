/*
 * Navigation target that carries a bot id and an optional previous chat id.
 */
package com.oblelia.navigation

data class NavigateToChatHistory(
    val botId: Long,
    val previousChatId: Long?
) : NavigationTarget
