/*
 * Zero-argument callback that only invokes the wrapped onClick lambda.
 */
package com.oblelia.ui.bot.actionbar

class ClickAction(
    private val onClick: () -> Unit
) : () -> Unit {
    override fun invoke() = onClick.invoke()
}
