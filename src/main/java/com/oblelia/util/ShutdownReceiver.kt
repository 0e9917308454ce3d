package com.oblelia.util

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * Waits for the completion broadcast of the download whose id [ref] holds: it unregisters itself
 * and resumes the waiting download with that id.
 */
class ShutdownReceiver(
    val ref: Array<Long?>,
    val callback: () -> Unit,
    val job: CancellableContinuation<Long?>
) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        val id = intent?.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L) ?: return
        if (id != ref[0]) return
        callback()
        if (job.isActive) job.resume(id)
    }
}
