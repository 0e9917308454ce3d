/*
 * Returns the bot state's display name, read again on each call.
 */
package com.oblelia.ui.chat

import com.oblelia.ui.bot.PelviVelState

internal class PelviVelStateGetter2(val pelviVelState: PelviVelState) : Function0<String> {
    override fun invoke(): String {
        return pelviVelState.displayName
    }

}
