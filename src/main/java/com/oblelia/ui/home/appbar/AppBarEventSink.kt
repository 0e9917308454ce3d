package com.oblelia.ui.home.appbar

import com.oblelia.ui.home.HomeEvent

// Accepts every event and ignores it.
object AppBarEventSink : (HomeEvent) -> Unit {
    override fun invoke(p: HomeEvent) {
    }
}
