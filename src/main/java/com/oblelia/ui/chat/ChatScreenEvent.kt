package com.oblelia.ui.chat

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import com.oblelia.navigation.NavigationDestination
import com.oblelia.ui.chat.list.ChatListEvent
import com.oblelia.util.AttachmentResultHelper
import com.oblelia.viewmodel.chat.ChatIntentEvent
import com.oblelia.viewmodel.chat.ChatViewModel
import com.oblelia.viewmodel.chat.NavigationRequest
import com.oblelia.viewmodel.chat.GoToNuxEvent
import com.oblelia.navigation.NuxNavigation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull

/** What the chat view model asks of the screen that shows it ([ChatScreen] acts on each). */
sealed interface ChatScreenEvent {
    data class Navigate(val destination: NavigationDestination) : ChatScreenEvent
    data class NavigateToSubscription(val source: String, val fromChat: Boolean) : ChatScreenEvent
    data class OpenAttachment(val attachment: AttachmentItem) : ChatScreenEvent
    data class ChatList(val event: ChatListEvent) : ChatScreenEvent
    data object OpenCamera : ChatScreenEvent
}

/** An intent the chat hands its host to start for its result (a picker, the camera, a file to open). */
class AttachmentItem(val intent: Intent)

/**
 * The view model's events for its screen: a destination to navigate to (as it is or in a
 * [NavigationRequest], a tapped link's; the onboarding for [GoToNuxEvent]), an intent to start; a
 * message for the user ([com.oblelia.viewmodel.chat.ChatPositionEvent], [com.oblelia.viewmodel.chat.ChatQueryEvent]) is shown here as a toast.
 */
internal val ChatViewModel.screenEvents: Flow<ChatScreenEvent>
    get() = navigationEvents.mapNotNull { event ->
        when (event) {
            is NavigationDestination -> ChatScreenEvent.Navigate(event)
            is NavigationRequest -> ChatScreenEvent.Navigate(event.navigationType)
            is GoToNuxEvent -> ChatScreenEvent.Navigate(NuxNavigation.nux)
            is ChatIntentEvent -> ChatScreenEvent.OpenAttachment(AttachmentItem(event.intent))
            else -> null.also { showChatToast(application, event) }
        }
    }

/** A successful camera result for the intent the screen launched, as the view model takes it. */
internal fun CameraResultEvent(cameraIntent: Intent?): ChatEvent =
    ChatPayloadEvent(AttachmentResultHelper.withResultData(ActivityResult(Activity.RESULT_OK, null), cameraIntent))

/** An error the chat screen shows in its banner. */
sealed interface ChatError
data class DetailedChatError(val details: Long) : ChatError
data class SimpleChatError(val reason: String) : ChatError

/** The state's warning banner as the screen's error banner. */
internal val ChatSuccessState.error: ChatError?
    get() = (messageBanner as? WarningMessageBanner)?.let { SimpleChatError(it.text) }

/** The banner's dismissal is the view model's [DismissBannerEvent]. */
typealias DismissErrorEvent = DismissBannerEvent
