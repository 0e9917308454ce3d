package com.oblelia.data.model.performance

import com.google.firebase.perf.util.Clock

/**
 * A trace clock set by hand, so a trace can be recorded for a span that has already passed.
 */
class TraceClock : Clock() {
    var time: Long = 0L

    override fun now(): Long = time
}
