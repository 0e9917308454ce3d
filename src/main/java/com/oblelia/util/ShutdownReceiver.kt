package com.oblelia.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Holds its constructor values; onReceive does nothing with the broadcast.
 */
class ShutdownReceiver(
    val ref: kotlin.jvm.internal.z_2,
    val callback: () -> Unit,
    val job: kotlinx.coroutines.g_2
) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
    }
}
