package com.oblelia.ui.bot

import kotlin.jvm.internal.Lambda

/**
 * Returns the same captured PelviVelState on every call, for callers that take a provider.
 */
class PelviVelStateProvider(
    private val pelviVelState: PelviVelState,
) : Lambda<PelviVelState>(0), Function0<PelviVelState> {
    override fun invoke(): PelviVelState = pelviVelState
}
