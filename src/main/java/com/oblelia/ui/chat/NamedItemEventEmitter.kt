/*
 * Turns each display name and optional description into a NamedItemEvent and sends it to
 * onChatEvent; a null bot display name from construction is sent as an empty string.
 */
package com.oblelia.ui.chat

internal class NamedItemEventEmitter(
    private val onChatEvent: (ChatEvent) -> Unit,
    private val botDisplayName: String?,
) : (String, String?) -> Unit {
    override fun invoke(displayName: String, description: String?) {
        onChatEvent(
            NamedItemEvent(
                botDisplayName.orEmpty(),
                displayName,
                description
            )
        )
    }
}
