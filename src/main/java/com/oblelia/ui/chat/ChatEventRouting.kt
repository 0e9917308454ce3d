/*
 * Routes each chat event to navigation, to the view model, or both, keyed on the event's type. A
 * handle event only opens that profile; a callback request reaches the view model as a new
 * ChatCallbackEvent whose callback navigates; a bot route navigates first, then passes the same
 * event on; every other event goes straight to the view model.
 */
package com.oblelia.ui.chat

import android.content.Context
import androidx.compose.ui.focus.FocusManager
import com.oblelia.ui.profile.ProfileRoute
import com.oblelia.navigation.NavigationDestination as Destination
import com.oblelia.viewmodel.chat.ChatViewModel

// The chat screen's event router, in a file of its own beside ChatScreenKt.kt: ChatScreen, its
// handlers (ChatEventHandler, FocusNavigateLambda, ...) and its written pieces use it.

internal fun handleChatEvent(
    context: Context,
    focusManager: FocusManager,
    event: ChatEvent,
    viewModel: ChatViewModel,
    onNavigate: (Destination) -> Unit
) {
    when (event) {
        is ChatHandleEvent -> {
            onNavigate(ProfileRoute(event.handle))
        }

        is CallbackRequestEvent -> {
            // The original event is not forwarded; the view model gets a wrapper whose destination
            // goes to onNavigate.
            viewModel.handleEvent(
                context,
                ChatCallbackEvent { destination ->
                    onNavigate(destination)
                }
            )
        }

        is TextChatEvent, is ChatEventShowAction, is ChatMessage -> {
            // Focus is cleared before the view model handles these events.
            focusManager.clearFocus()
            viewModel.handleEvent(context, event)
        }

        is BotChatRouteArgs -> {
            // Opens the bot's chat with the event's referrer, the third argument left null.
            onNavigate(
                ChatLinkTarget(
                    botName = event.botName,
                    referrer = event.referrer,
                    null,
                )
            )
            viewModel.handleEvent(context, event)
        }

        else -> {
            viewModel.handleEvent(context, event)
        }
    }
}
