package app.graphql.util

import com.oblelia.data.model.logging.LogSender

/**
 * The state ColdStartTraceHelper keeps between its calls: the log sender and when the cold
 * start began.
 */
class StateHolder {
    lateinit var logSenderLazy: dagger.Lazy<LogSender>
    var coldStartTime: Long? = null
}
