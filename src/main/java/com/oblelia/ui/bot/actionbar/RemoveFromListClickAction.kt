/*
 * Zero-argument callback that forwards straight to onBotRemoveFromListClick.
 */
package com.oblelia.ui.bot.actionbar

class RemoveFromListClickAction(
    private val onBotRemoveFromListClick: () -> Unit,
) : () -> Unit {
    override fun invoke() = onBotRemoveFromListClick.invoke()
}
