package com.oblelia.data.model.performance

import kotlinx.coroutines.delay

/**
 * [traces] should be in chronological order. Each trace runs until the time of the subsequent trace, and the
 * final trace runs until [onAppearEnd].
 *
 * Example:
 * traces (name, startTime) = [(a, a), (b, b), (c, c)]
 * screen onAppearEnd = (Chat, z)
 *
 * Trace n is measured from traces[n].second until traces[n+1].second.
 * The last trace is measured until onAppearEnd.
 *
 * The cold start total trace is measured until (screen, coldStartEnd) and the onAppear total until (screen, onAppearEnd).
 */
internal class ColdStartTraceReporter(
    private val traces: List<TraceData>,
    private val helper: ColdStartTraceHelper,
    private val screen: TraceEvent,
    private val onAppearEnd: Long,
    private val coldStartEnd: Long,
) {
    /**
     * Requires traces to be non-empty, because first() throws on an empty list.
     */
    suspend fun run() {
        delay(4000)
        traces.forEachIndexed { index, (pair) ->
            val (traceName, start) = pair
            // Example: points at 100, 250 and 400 with onAppearEnd 900 give spans 100–250, 250–400
            // and 400–900.
            val end = traces.getOrNull(index + 1)?.pair?.second
                ?: onAppearEnd
            ColdStartTraceHelper.recordTrace(
                helper,
                ColdStartTraceNames.buildTraceName(traceName, screen),
                start,
                end,
            )
        }
        // Both totals start at the first trace point.
        val firstTracePoint = traces.first()
        val start = firstTracePoint.pair.second
        ColdStartTraceHelper.recordTrace(
            helper,
            ColdStartTraceNames.buildTraceName("00_coldStartTotal", screen),
            start,
            coldStartEnd,
        )
        ColdStartTraceHelper.recordTrace(
            helper,
            ColdStartTraceNames.buildTraceName("01_onAppearTotal", screen),
            start,
            onAppearEnd,
        )
    }
}
