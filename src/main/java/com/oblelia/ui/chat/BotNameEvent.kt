/*
 * Chat event whose only payload is a bot display name string.
 */
package com.oblelia.ui.chat

internal class BotNameEvent(val botDisplayName: String) : ChatEvent()
