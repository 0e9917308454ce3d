/*
 * Zero-argument callback that forwards straight to onReportBotClick.
 */
package com.oblelia.ui.bot.actionbar

class ReportBotClickAction(
    private val onReportBotClick: () -> Unit,
) : () -> Unit {
    override fun invoke() = onReportBotClick.invoke()
}
