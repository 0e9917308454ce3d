/*
 * Reports whether the bot state allows a remix, read fresh on each call.
 */
package com.oblelia.ui.chat

import com.oblelia.ui.bot.PelviVelState

internal class BotMessageGetter(val pelviVelState: PelviVelState) : Function0<Boolean> {
    override fun invoke(): Boolean {
        return pelviVelState.canRemix
    }

}
