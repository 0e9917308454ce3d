/*
 * FACTORY holds a reference to the MentionedBotsState constructor.
 */
package com.oblelia.ui.message

internal class MessageListFactory {
    companion object {
        val FACTORY = ::MentionedBotsState
    }
}
