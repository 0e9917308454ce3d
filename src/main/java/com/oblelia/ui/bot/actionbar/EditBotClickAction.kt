/*
 * Zero-argument callback that forwards straight to onEditBotClick.
 */
package com.oblelia.ui.bot.actionbar

class EditBotClickAction(
    private val onEditBotClick: () -> Unit,
) : () -> Unit {
    override fun invoke() = onEditBotClick.invoke()
}
