package com.oblelia.data.model.performance

/**
 * @param pair trace name and the elapsed realtime at which it was recorded
 */
data class TraceData(
    val pair: Pair<String, Long>,
) {
    companion object {
        fun of(name: String, elapsedRealtime: Long) = TraceData(Pair(name, elapsedRealtime))
    }
}
