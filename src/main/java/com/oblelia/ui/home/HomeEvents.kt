package com.oblelia.ui.home

import android.net.Uri
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import app.pelvivel.PelviVelModel

/**
 * The home screen's events as HomeScreen (HomeScreenKt) names them. Where the view model already
 * knows the event under another name the name gives that event; the rest are written here.
 */
typealias HomeEvents = HomeEvent

/** The new-chat button beside the selected bot: a new chat with that bot opens. */
object NewChatClickedEvent : HomeEvent2

/** The snackbar has shown [message]; the state lets it go. */
class SnackbarShownEvent(val message: String) : HomeEvent2

/** The stop button, shown while a message is being sent. */
object StopGeneratingEvent : HomeEvent2

/** The input bar's attach button. */
object AttachClickedEvent : HomeEvent2

class AttachmentAddedEvent(val uri: Uri) : HomeEvent2

class AttachmentRemovedEvent(val uri: Uri) : HomeEvent2

class WebSearchToggledEvent(val enabled: Boolean, val source: String) : HomeEvent2

class SuggestionClickedEvent(val suggestion: String) : HomeEvent2

val HomeEvent.Companion.NewChatClicked: HomeEvent2 get() = NewChatClickedEvent

/** The typed text, with the cursor at its end. */
fun HomeEvent.Companion.InputTextChanged(text: String): HomeEvent2 =
    InputTextChangedEvent(TextFieldValue(text, TextRange(text.length)))

/** The send button; the flag goes with the message (KeyboardHidingEventHandler hides the keyboard on it). */
fun HomeEvent.Companion.SendMessage(webSearch: Boolean): HomeEvent2 = HomeBooleanFlagEvent(webSearch)

val HomeEvent.Companion.AttachClicked: HomeEvent2 get() = AttachClickedEvent

fun HomeEvent.Companion.SnackbarShown(message: String): HomeEvent2 = SnackbarShownEvent(message)

fun HomeEvent.Companion.BotSelected(bot: PelviVelModel): HomeEvent2 = BotSelection(bot)

val HomeEvent.Companion.StopGenerating: HomeEvent2 get() = StopGeneratingEvent

fun HomeEvent.Companion.AttachmentAdded(uri: Uri): HomeEvent2 = AttachmentAddedEvent(uri)

fun HomeEvent.Companion.AttachmentRemoved(uri: Uri): HomeEvent2 = AttachmentRemovedEvent(uri)

/** The picker of the viewer's bots (the drawer's "More" opens the same). */
val HomeEvent.Companion.OpenBotPicker: HomeEvent2 get() = HomeBotSelectedForNavigationEvent.instance

fun HomeEvent.Companion.WebSearchToggled(enabled: Boolean, source: String): HomeEvent2 =
    WebSearchToggledEvent(enabled, source)

fun HomeEvent.Companion.SuggestionClicked(suggestion: String): HomeEvent2 = SuggestionClickedEvent(suggestion)

/** The explore section's events (the explore view model's). */
typealias ExploreBotsEvents = ExploreBotsEvent

/** The chat list's events (a chat picked or cleared). */
typealias ChatListEvents = com.oblelia.ui.chat.list.ChatListEvent

/** The chat list's event under the name the home screen's composable wrappers use. */
typealias ChatListEvent = com.oblelia.ui.chat.list.ChatListEvent

/** The modal's dismissal (DismissEventHandler): the modal closes. */
val DismissEvent: HomeEvent2 get() = HomeModalDismissedEvent.instance

/** The create-bot sheet's link to the Creators page (EmitEventAction). */
val initiate: HomeEvent2 get() = HomeCreatorsClickedEvent.instance

/** The Creators page's close (EmitHandleEventAction): the page goes. */
val Default: HomeEvent2 get() = HomeCreatorsDismissedEvent.instance

/** The home screen's event that carries nothing (EmitHomeScreenEvent). */
val HomeScreenEvent: HomeEvent2 get() = HomeStatelessEvent.instance

val HomeEvent.Companion.HideModalEvent: HomeEvent2 get() = HomeHideModalEvent.instance

/** Sent after the modal hides (HomeEventsAction); home's default bot stays selected. */
object DefaultBotObject : HomeEvent2

/** The add-attachment launcher's result, as viewmodel/home's handleHomeEvent names it. */
typealias ExploreBotsConnection = AttachmentResultEvent
