/*
 * Turns an explore-bots event callback into a no-argument action that sends ExploreBotsClickEvent
 * on every call.
 */
package com.oblelia.ui.home

import com.oblelia.ui.explore.ExploreBotsClickEvent

internal class ExploreBotsClickLambda(
    private val onExploreBotsEvent: Function1<ExploreBotsEvent, Unit>
) : Function0<Unit> {
    override fun invoke() {
        onExploreBotsEvent(ExploreBotsClickEvent)
    }
}
