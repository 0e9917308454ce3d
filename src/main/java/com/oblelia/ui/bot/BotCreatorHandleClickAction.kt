/*
 * Pairs a creator handle string with its click callback, so invoking this action passes exactly
 * that handle to onBotCreatorHandleClick.
 */
package com.oblelia.ui.bot

import app.functions.Function0
import app.functions.UnaryFunction

internal class BotCreatorHandleClickAction(
    private val handle: String,
    private val onBotCreatorHandleClick: UnaryFunction<String, Unit>,
) : Function0<Unit> {
    override fun invoke() {
        onBotCreatorHandleClick.invoke(handle)
    }
}
