package com.oblelia.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import kotlin.coroutines.resume

/**
 * Waits for the download whose id is in ref[0]: its completion broadcast unregisters this
 * receiver and resumes job with the id.
 */
class ShutdownReceiver(
    val ref: Array<Long?>,
    val callback: () -> Unit,
    val job: kotlinx.coroutines.CancellableContinuation<Long?>
) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        val downloadId = intent?.getLongExtra(android.app.DownloadManager.EXTRA_DOWNLOAD_ID, -1L)
        if (downloadId == null || downloadId != ref[0]) return
        callback()
        if (job.isActive) job.resume(downloadId)
    }
}
