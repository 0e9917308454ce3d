/*
 * True only when all three creator and deletion flags on the captured bot state are false.
 */
package com.oblelia.ui.chat

import com.oblelia.ui.bot.PelviVelState

internal class OverflowBotIdleCheck(private val overflowPelviVelState: PelviVelState) : () -> Boolean {
    override fun invoke(): Boolean =
        with(overflowPelviVelState) { !viewerIsCreator && !isForceDeleted && !isCreatedByPoeUserAccount }
}
