/*
 * Serves images out of Coil's disk cache, using the "path" query parameter as the cache key.
 * getType asks mimeTypeOf for the cached entry's type, and openFile hands out a read-only
 * descriptor on the cached file. On a cache miss openFile loads the decoded key through the image
 * loader, then retries with the disk cache key of the successful result.
 */
package com.oblelia.contentprovider

import android.content.Context
import android.database.MatrixCursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import coil.imageLoader
import coil.request.ImageRequest
import coil.request.SuccessResult
import com.oblelia.data.model.logging.AppLogger
import java.io.FileNotFoundException
import kotlinx.coroutines.runBlocking
import logging.logWarning
import util.mimeTypeOf

class ImageProxyProvider(context: Context) : BaseProxyProvider(context) {
    /**
     * Returns null when no disk cache is configured or the key has no entry; the snapshot is
     * closed right after the descriptor is opened.
     */
    fun openSnapshotDescriptor(key: String): ParcelFileDescriptor? =
        appContext.imageLoader.diskCache?.openSnapshot(key)
            ?.use { snapshot ->
                ParcelFileDescriptor.open(
                    snapshot.data.toFile(),
                    ParcelFileDescriptor.MODE_READ_ONLY
                )
            }

    override fun getType(uri: Uri): String? {
        val key = uri.getQueryParameter(PARAM_NAME) ?: return null
        val snapshot = appContext.imageLoader.diskCache?.openSnapshot(key)
        return snapshot?.use { mimeTypeOf(it) }
            ?: run {
                AppLogger.logWarning(
                    tag = TAG,
                    message = "Failed to get mime type for $uri"
                )
                "image/*"
            }
    }

    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?
    ) = if (projection == null) {
        MatrixCursor(arrayOf<String>())
    } else {
        MatrixCursor(projection).apply {
            addRow(projection)
        }
    }

    /**
     * mode is never consulted: cache hits and fresh loads alike come back read-only.
     */
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor? {
        val key = uri.getQueryParameter(PARAM_NAME) ?: return null
        var pfd = openSnapshotDescriptor(key)
        if (pfd == null) {
            // Blocks the calling thread until the load finishes; any result other than
            // SuccessResult, or one without a disk cache key, leaves pfd null.
            pfd = runBlocking {
                (appContext.imageLoader.execute(
                    ImageRequest.Builder(appContext).data(
                        Uri.decode(key)
                    ).build()
                ) as? SuccessResult)
                    ?.diskCacheKey
                    ?.let { openSnapshotDescriptor(it) }
            }
            pfd ?: throw FileNotFoundException("No file for $uri")
        }
        return pfd
    }

    companion object {
        private const val TAG = "ImageProxyContentProvider"
        private const val PARAM_NAME = "path"
    }
}
