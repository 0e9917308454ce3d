/*
 * Data-class chat event carrying a ReactionInfo command, so events compare by value.
 */
package com.oblelia.ui.chat

import botcommand.ReactionInfo

internal data class CommandAddedEvent(val command: ReactionInfo) : ChatEvent()
