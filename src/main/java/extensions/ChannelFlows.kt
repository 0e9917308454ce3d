package extensions

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow

/** The same values, handed on through a channel (the collector may run in another coroutine). */
fun <T> Flow<T>.asChannelFlow(): Flow<T> = channelFlow { collect { send(it) } }
