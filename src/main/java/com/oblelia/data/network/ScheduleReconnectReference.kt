/*
 * When invoked, hands the channel's socket check and retry handler to TimerRegistry under a fixed
 * id.
 */
package com.oblelia.data.network

import com.oblelia.util.TimerRegistry

class ScheduleReconnectReference(
    private val receiver: TChannelDelegate,
) : () -> Unit {

    override fun invoke() {
        TimerRegistry.scheduleById(
            42L, SocketActiveCheck(receiver), RetryHandler(receiver), 3
        )
    }
}
