/*
 * Reads the deep link arguments from saved state and resolves them into a destination and an
 * optional toast message. It then emits effects in a fixed order: home first, then the destination
 * if it is valid, then the toast if there is one.
 */
package com.oblelia.ui.loading

import com.oblelia.LoadingSavedState
import com.oblelia.navigation.InvalidNavigation
import com.oblelia.navigation.NavigationDestination

class ResolveDestination(private val viewModel: LoadingViewModel)
{
    suspend fun run()
    {
        val h = LoadingSavedState.fromSavedStateHandle(viewModel.savedStateHandle)

        // Each saved-state field is passed under a different parameter name (for example, query
        // becomes botHandle), so a change on either side must keep the pairs aligned.
        val (destination, toast) = viewModel.navigationUseCase.resolveDeepLink(

            handle = h.botOrHandle,
            chatCode = h.chatCode,
            shareCode = h.shareCode,
            loginValue = h.publishedContentSlug,
            reply = h.reply,
            botHandle = h.query,
            chatId = h.botId,
            otherChatId = h.contextContentOid,
            otherHandle = h.contextContentType,
            ownerHandle = h.inviteCode

        )

        viewModel.coldStartTraceHelper.recordEvent("63_loadingScreenNavigateToHome")

        // Emitted before the destination, so the event handler receives NavigateToHome first.
        viewModel.emitUiEffect(NavigateToHome)

        // InvalidNavigation.instance means there is no destination; then only home, and possibly
        // the toast, are emitted.
        if (destination != InvalidNavigation.instance)
        {
            viewModel.emitUiEffect(NavigationTypeEvent(destination as NavigationDestination))
        }

        if (toast != null)
        {
            viewModel.emitUiEffect(ShowToast(toast))
        }
    }
}
