/*
 * Navigation target that names a chat by its id and bot name.
 */
package com.oblelia.navigation

data class NavigateToChat(val chatId: Long, val botName: String) : NavigationTarget
