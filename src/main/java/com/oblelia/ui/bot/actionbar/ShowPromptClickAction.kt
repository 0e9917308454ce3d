/*
 * Zero-argument callback that forwards straight to onBotShowPromptClick.
 */
package com.oblelia.ui.bot.actionbar

class ShowPromptClickAction(
    private val onBotShowPromptClick: () -> Unit,
) : () -> Unit {
    override fun invoke() = onBotShowPromptClick.invoke()
}
