/*
 * Forwards navigation arguments to handleNavigation; they must be a ChatActionResult.
 */
package com.oblelia.viewmodel.chat

internal suspend fun ChatViewModel.handleArguments(arguments: ChatNavigationResult) {
    handleNavigation(
        arguments as ChatActionResult
    )
}
