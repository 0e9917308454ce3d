/*
 * Enqueues a DownloadManager download, suspends until it finishes, then reads its row and turns it
 * into an Intent built by the view model, or null. A ShutdownReceiver registered for
 * ACTION_DOWNLOAD_COMPLETE shares a one-slot id array with the enqueue step and holds the
 * continuation. One guarded ReceiverUnregisterAction releases the receiver from cancellation, from
 * the SecurityException path or from the receiver itself.
 */
package com.oblelia.util

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import com.oblelia.data.model.logging.AppLogger
import androidx.core.content.ContextCompat
import kotlinx.coroutines.suspendCancellableCoroutine
import logging.logError
import logging.logWarning
import okhttp3.HttpUrl
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.resume

class DownloadAndOpenFileCoroutine(
    private val viewModel: DownloadAndOpenFileViewModel,
    private val downloadManager: DownloadManager,
    private val url: String,
    private val httpUrl: HttpUrl,
    private val fileName: String,
    private val mimeType: String,
) {
    /**
     * Gives null for a rejected path below API 34, an empty cursor, a failed or unfinished status,
     * or a missing URI; otherwise it gives viewModel.createIntent's result.
     */
    suspend operator fun invoke(): Intent? {
        val downloadId =
            suspendCancellableCoroutine<Long?> { continuation ->
                val downloadId = arrayOfNulls<Long>(1)
                val registered = AtomicBoolean(false)
                // An AtomicReference lets the unregister action exist before the receiver, which
                // itself needs that action.
                val receiver = AtomicReference<BroadcastReceiver>()
                val safeUnregister = ReceiverUnregisterAction(registered, viewModel, receiver)
                // The receiver shares the downloadId array, which holds null until enqueue returns
                // below.
                receiver.set(ShutdownReceiver(downloadId, safeUnregister, continuation))
                // The receiver is registered on the application context, the same one
                // ReceiverUnregisterAction unregisters from, and is exported so the system's
                // completion broadcast can reach it.
                ContextCompat.registerReceiver(
                    viewModel.application,
                    receiver.get(),
                    IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE),
                    ContextCompat.RECEIVER_EXPORTED,
                )
                // The flag is set only after registration succeeds, so the guarded unregister
                // never runs against a receiver that was not registered.
                registered.set(true)

                // Cancellation goes through the same guarded action, so cancellation plus the
                // catch below still unregister at most once.
                continuation.invokeOnCancellation(ReceiverUnregisterCallback(safeUnregister))
                try {
                    // Enqueue runs only after the receiver is registered, so a completion
                    // broadcast cannot slip in between.
                    downloadId[0] =
                        downloadManager.enqueue(
                            viewModel.createRequest(
                                url,
                                httpUrl,
                                fileName,
                                mimeType,
                            ),
                        )
                } catch (securityException: SecurityException) {
                    // No download was enqueued, so the receiver is released before leaving.
                    safeUnregister()
                    // On API 34 and up, every SecurityException propagates out of invoke, after
                    // the receiver has already been released.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        throw securityException
                    }
                    // Below API 34, rejected destination paths end the download with no result.
                    if (securityException.message?.startsWith("Unsupported path") == true ||
                        securityException.message?.contains("Invalid file path") == true
                    ) {
                        AppLogger.logWarning(
                            "DownloadAndOpenFileViewModel",
                            "SecurityException when enqueuing download",
                            securityException,
                        )
                        // Resuming with null makes invoke return null at the check below, with no
                        // query.
                        continuation.resume(null)
                    } else {
                        // Below API 34, a message matching neither pattern, or a null message, is
                        // rethrown.
                        throw securityException
                    }
                }
            }

        if (downloadId == null) {
            return null
        }
        // The query is limited to this one id; use closes the cursor on every return path.
        val query = DownloadManager.Query().setFilterById(downloadId)
        return downloadManager.query(query).use { cursor ->
            if (!cursor.moveToFirst()) {
                AppLogger.logWarning(
                    "DownloadAndOpenFileViewModel",
                    "Got empty cursor for download",
                )
                return@use null
            }

            val type =
                when (val status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))) {
                    DownloadManager.STATUS_SUCCESSFUL -> {
                        // If the media_type column is absent (index -1), the mime falls back to
                        // application/octet-stream.
                        val mediaTypeColumnIndex = cursor.getColumnIndex("media_type")
                        val mime =
                            if (mediaTypeColumnIndex >= 0) {
                                cursor.getString(mediaTypeColumnIndex)
                            } else {
                                "application/octet-stream"
                            }
                        // The MediaStore content URI is preferred; the local file URI is only a
                        // fallback.
                        var uri =
                            cursor
                                .getString(cursor.getColumnIndex("mediaprovider_uri"))
                                ?.let { Uri.parse(it) }
                        if (uri == null) {
                            // From API 29 on, a missing MediaStore URI is logged as unexpected;
                            // earlier versions fall back silently.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                AppLogger.logWarning("DownloadAndOpenFileViewModel", "MediaStore uri missing on API ${Build.VERSION.SDK_INT}")
                            }
                            val localUri = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI))
                            if (localUri == null) {
                                AppLogger.logWarning("DownloadAndOpenFileViewModel", "Missing both MediaStore and local file uri")
                                return@use null
                            }
                            val localUriParsed = Uri.parse(localUri)
                            if (localUriParsed == null) {
                                AppLogger.logWarning("DownloadAndOpenFileViewModel", "Missing both MediaStore and local file uri")
                                return@use null
                            }
                            // A local file URI is passed through the proxy provider, so
                            // createIntent never gets the raw local URI.
                            uri = viewModel.proxyProvider.get().toProxyUri(localUriParsed)
                        }
                        viewModel.createIntent(uri, mime)
                    }
                    DownloadManager.STATUS_FAILED -> {
                        // The DownloadManager reason code is logged, and the result is null.
                        AppLogger.logError("DownloadAndOpenFileViewModel", "Download failed: ${cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_REASON))}")
                        null
                    }
                    else -> {
                        AppLogger.logWarning("DownloadAndOpenFileViewModel", "Got unknown status: $status")
                        null
                    }
                }
            type
        }
    }
}
