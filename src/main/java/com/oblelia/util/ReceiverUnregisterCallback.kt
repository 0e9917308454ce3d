/*
 * Adapts a no-argument action into a cancellation handler, ignoring the cause.
 */
package com.oblelia.util

class ReceiverUnregisterCallback(
    private val unregisterReceiver: () -> Unit,
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        unregisterReceiver()
    }
}
