package app.graphql.util

import com.oblelia.data.model.logging.LogSender

/**
 * The state ColdStartTraceHelper keeps between its calls: the log sender and when the cold
 * start began.
 */
class StateHolder {
    lateinit var logSenderLazy: dagger.Lazy<LogSender>
    var coldStartTime: Long? = null

    /** The application sets the cold start's beginning under this name. */
    var startElapsedRealtime: Long?
        get() = coldStartTime
        set(value) {
            coldStartTime = value
        }
}
