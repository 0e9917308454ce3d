/*
 * Function object that always returns the one bot state it was built with.
 */
package com.oblelia.ui.chat

import com.oblelia.ui.bot.PelviVelState

internal class PelviVelStateProvider(private val pelviVelState: PelviVelState) : () -> PelviVelState {
    override fun invoke(): PelviVelState {
        return pelviVelState
    }
}
