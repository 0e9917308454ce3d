/*
 * Function object meant as a lazy initializer: selector 0 reflects Firebase Trace's private
 * "clock" field and makes it accessible, and any other selector throws IllegalStateException.
 */
package com.oblelia.data.model.performance

import com.google.firebase.perf.metrics.Trace

internal class ClockFieldLookup(
    private val which: Int,
) : () -> Any {
    override fun invoke(): Any {
        return when (which) {
            0 -> {
                val traceClass = Trace::class.java
                // Throws NoSuchFieldException if Trace declares no field with this name;
                // recordTrace catches it when the lazy field is first read.
                val traceDurationClass = traceClass.getDeclaredField("clock").also {
                    it.isAccessible = true
                }
                traceDurationClass
            }

            else -> error("LocalColdStartTraceHelper not set.")
        }
    }

    companion object {
        val clockLookup = ClockFieldLookup(0)
        val unsetLookup = ClockFieldLookup(1)
    }
}
