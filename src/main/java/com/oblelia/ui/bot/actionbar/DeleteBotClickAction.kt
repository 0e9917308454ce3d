/*
 * Zero-argument callback that forwards straight to onDeleteBotClick.
 */
package com.oblelia.ui.bot.actionbar

class DeleteBotClickAction(
    private val onDeleteBotClick: () -> Unit,
) : () -> Unit {
    override fun invoke() = onDeleteBotClick.invoke()
}
