package com.oblelia.data.repository

/**
 * A change of the open chat's message list, as the message holder hands it on.
 */
interface MessageAction {
    /** A failed send's remedies, as the user picks one: send it again, */
    object Retry : MessageAction

    /** send it on as the user's message, */
    object Continue : MessageAction

    /** or have the bot answer it anew. */
    object Regenerate : MessageAction
}

typealias MessageList = MessageAction

/**
 * A message was added at the end of the list.
 */
object LatestMessageAdded : MessageAction

/**
 * Messages were added to the list.
 */
object BotObjectAdapter : MessageAction

/**
 * The list was emptied.
 */
object ClearMessagesAction : MessageAction
