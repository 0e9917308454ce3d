package com.oblelia.data.repository

/**
 * A change of the open chat's message list, as the message holder hands it on.
 */
interface MessageAction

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
