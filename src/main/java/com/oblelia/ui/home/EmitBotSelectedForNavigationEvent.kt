package com.oblelia.ui.home

/**
 * Each call sends the single HomeBotSelectedForNavigationEvent object to handleEvent.
 */
internal class EmitBotSelectedForNavigationEvent(private val handleEvent: (HomeEvent2) -> Unit) : () -> Unit {
    @Override()
    public override fun invoke() {
        handleEvent(HomeBotSelectedForNavigationEvent.instance)
    }
}

/** The drawer's second home event (HomeDrawerComposable's emitSecondaryEvent) is this one. */
internal typealias EmitSecondaryEvent = EmitBotSelectedForNavigationEvent
