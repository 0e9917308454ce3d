/*
 * Allows deletion only when the chat is neither deleted nor empty, rereading both providers on
 * each call.
 */
package com.oblelia.ui.chat.settings

internal class ChatDeletionAllowedProvider(
    private val chatIsDeletedProvider: () -> Boolean,
    private val chatIsEmptyProvider: () -> Boolean
) : () -> Boolean {
    override fun invoke(): Boolean {
        return !chatIsDeletedProvider() && !chatIsEmptyProvider()
    }
}
