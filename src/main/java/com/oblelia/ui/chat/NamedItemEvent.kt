/*
 * Chat event carrying a display name, with an optional key and description.
 */
package com.oblelia.ui.chat

class NamedItemEvent(
    val key: String?,
    val displayName: String,
    val description: String?,
) : ChatEvent()
