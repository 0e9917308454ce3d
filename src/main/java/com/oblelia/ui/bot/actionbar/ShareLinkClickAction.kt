/*
 * Click callback that hands the captured shareLinkWithText string to onBotShareClick.
 */
package com.oblelia.ui.bot.actionbar

class ShareLinkClickAction(
    private val shareLinkWithText: String,
    private val onBotShareClick: (String) -> Unit
) : () -> Unit {
    override fun invoke() = onBotShareClick.invoke(shareLinkWithText)
}
