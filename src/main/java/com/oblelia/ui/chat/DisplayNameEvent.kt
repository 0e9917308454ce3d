/*
 * A chat event carrying a non-null display name string.
 */
package com.oblelia.ui.chat

class DisplayNameEvent(
    val displayName: String,
) : ChatEvent()
