/*
 * Returns the captured canRemoveFromBotList flag unchanged on every call.
 */
package com.oblelia.ui.chat

class CanRemoveFromBotListProvider(private val canRemoveFromBotList: Boolean) : () -> Boolean {
    override fun invoke(): Boolean = canRemoveFromBotList
}
