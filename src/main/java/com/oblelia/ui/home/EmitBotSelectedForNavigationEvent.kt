package com.oblelia.ui.home

/**
 * Each call sends the single HomeBotSelectedForNavigationEvent object to handleEvent.
 */
internal class EmitBotSelectedForNavigationEvent(private val handleEvent: (HomeEvent) -> Unit) : () -> Unit {
    @Override()
    public override fun invoke() {
        handleEvent(HomeBotSelectedForNavigationEvent.instance)
    }
}
