/*
 * Unregisters the held receiver from the application at most once; compareAndSet flips registered
 * from true to false, so later or concurrent calls do nothing.
 */
package com.oblelia.util

import android.content.BroadcastReceiver
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

class ReceiverUnregisterAction(
    private val registered: AtomicBoolean,
    private val viewModel: DownloadAndOpenFileViewModel,
    private val receiverHolder: AtomicReference<BroadcastReceiver>,
) : () -> Unit {
    override fun invoke() {
        if (registered.compareAndSet(true, false)) {
            viewModel.application.unregisterReceiver(receiverHolder.get())
        }
    }
}
