/*
 * Binds one PelviVelModel to a click callback, so this no-argument action hands that same model to
 * onBotClick on each call.
 */
package com.oblelia.ui.bot

import app.pelvivel.PelviVelModel
import app.functions.Function0
import app.functions.UnaryFunction

internal class BotClickAction(
    private val onBotClick: UnaryFunction<PelviVelModel, Unit>,
    private val bot: PelviVelModel,
) : Function0<Unit> {
    override fun invoke() {
        onBotClick.invoke(bot)
    }
}
