package com.oblelia.ui.chat

// The chat events the screen's click and effect lambdas send under names no other class of the
// files stands for, written from those senders. ChatViewModel.handleEvent has no branch for them.

/** The latest message's attachments were truncated (AttachmentTruncationCoroutine). */
object AttachmentTruncatedEvent : ChatEvent()

object ChatActionEvent : ChatEvent()

/** Built anew on every send (ChatEmptyEventLambda). */
class EmptyChatEvent : ChatEvent()

object EmittedChatEvent : ChatEvent()

object HumanAvatarShowEvent : ChatEvent()

object ChatSuccessEvent : ChatEvent()

object QuickChatEvent : ChatEvent()

object ChatClickEvent : ChatEvent()

object SendChatEvent : ChatEvent()

object ViewHostClickedEvent : ChatEvent()

object AppBarClickEvent : ChatEvent()

object AppBarClickedEvent : ChatEvent()

/** The overflow bot's display name (OverflowBotDisplayNameClick). */
data class DisplayNameUiEvent(val displayName: String) : ChatEvent()

/** Asks the view model for a destination (handleChatEvent answers with a [ChatCallbackEvent]). */
object CallbackRequestEvent : ChatEvent()

/** The callback a [ChatCallbackEvent] carries: it navigates to the destination it is given. */
fun interface ChatCallback : (com.oblelia.navigation.NavigationDestination) -> Unit

/** The event chatNavigationAction sends through the chat's event router (ChatFocusNavigation). */
object ChatNavigationEvent : ChatEvent()

/**
 * The app bar's bot button for the chat's bot ([handle]) from [source]; the view model shows the
 * bot's details. [defaults] is the compiled call's default-argument mask and is not read.
 */
@Suppress("UNUSED_PARAMETER")
class BotClickedEvent(val handle: String, val botId: Long?, val source: app.tracking.ActionContext, defaults: Int) : ChatEvent()
