/*
 * Exposes the bot state's viewerIsFollower value as an untyped getter function.
 */
package com.oblelia.ui.chat

import com.oblelia.ui.bot.PelviVelState

internal class PelviVelStateGetter(
    private val pelviVelState: PelviVelState
) : () -> Any? {
    override fun invoke(): Any? = pelviVelState.viewerIsFollower
}
