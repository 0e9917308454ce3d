package util

import app.chat.MessageFragment

/**
 * The sender a message fragment is stored under: its author's nickname ("human", "chat_break" or
 * the bot's).
 */
fun senderKey(fragment: MessageFragment): String = fragment.baseMessageFragment.authorNickname
