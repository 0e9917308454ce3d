package com.oblelia.util

import android.content.ContentResolver
import android.content.ContentValues
import android.provider.MediaStore
import coil.disk.DiskCache
import coil.imageLoader
import com.oblelia.data.model.chat.Attachment
import com.oblelia.data.model.logging.AppLogger
import extensions.mimeType
import java.io.FileInputStream
import java.io.IOException
import logging.logError
import logging.logException

/**
 * Saves an image to the MediaStore from the image loader's disk cache, falling back to
 * downloading it when that is not possible.
 */
class SaveImageToMediaStoreContinuation(
    private val helper: ImageShareAndSaveHelper,
    private val image: Attachment,
) {

    /**
     * @return `true` if the image was saved from the cache or the download returned a result.
     */
    suspend fun run(): Boolean {
        // The cache key must be the URL the image was loaded with, or the lookup misses and the
        // image is downloaded instead.
        val cacheKey = image.url ?: return false
        val context = helper.context
        val cache = context.imageLoader.diskCache
        // A missing disk cache or a cache miss skips straight to the download below.
        cache
            ?.get(cacheKey)
            ?.use { snapshot ->
                val contentType =
                    snapshot.mimeType()
                        ?: run {
                            AppLogger.logError(
                                "ImageShareAndSaveHelper",
                                "Could not parse mime type from image cached with $cacheKey",
                            )
                            // Leaves the use block without saving, so the download below still
                            // runs.
                            return@use
                        }
                val result = saveCachedImage(context.contentResolver, cacheKey, snapshot,
                    contentType)
                // A failed save is not final: execution falls through to the download.
                if (result) {
                    return true
                }
            }
        // Reached only when the cache path did not save. Counts as success whenever the download
        // returns a non-null result.
        return helper.downloadAndOpenFileHelper.download(image) != null
    }

    /**
     * @param contentResolver [ContentResolver] to write pictures to the MediaStore.
     * @param cacheKey The key of the cached asset, used in log messages.
     * @param snapshot The disk cache snapshot holding the image data.
     * @param mimeType The mime type of the read data. Used in the [contentResolver] to differentiate the content type of the file.
     *
     * @return `true` if the image was saved to the [ContentResolver].
     */
    private fun saveCachedImage(
        contentResolver: ContentResolver,
        cacheKey: String,
        snapshot: DiskCache.Snapshot,
        mimeType: String,
    ): Boolean {
        // Only the MIME type is set here. The other columns of the new row are left to MediaStore.
        val initialContentValues = ContentValues()
            .apply {
                put(MediaStore.Images.Media.MIME_TYPE, mimeType)
            }
        val newUri =
            try {
                // A SecurityException is logged and reported as false, so the caller falls back to
                // downloading instead of crashing.
                contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, initialContentValues)
            } catch (e: SecurityException) {
                AppLogger.logException("ImageShareAndSaveHelper", e)
                return false
            }
                ?: run {
                    AppLogger.logError(
                        "ImageShareAndSaveHelper",
                        "Failed to insert new uri into MediaStore for $cacheKey",
                    )
                    return false
                }
        try {
            val outStream =
                contentResolver.openOutputStream(newUri)
                    ?: run {
                        AppLogger.logError(
                            "ImageShareAndSaveHelper",
                            "Failed to write data to new uri $newUri",
                        )
                        // Need to remove the uri if no data was written.
                        contentResolver.delete(newUri, null, null)
                        return false
                    }
            // use closes both streams even when the copy throws.
            outStream.use { outputStream ->
                FileInputStream(snapshot.data.toFile())
                    .use { inStream ->
                        inStream.copyTo(outputStream)
                    }
            }
        } catch (e: IOException) {
            AppLogger.logError(
                "ImageShareAndSaveHelper",
                "IOException when writing data to new uri $newUri",
                e,
            )
            // Removes the row created by insert, so a failed copy leaves no empty image entry
            // behind.
            contentResolver.delete(newUri, null, null)
            return false
        }
        return true
    }

}
