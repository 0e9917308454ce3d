/*
 * Streams an attachment from a content Uri as an OkHttp request body. Files other than BMP are
 * copied byte for byte with their stored size and MIME type. BMP files are decoded, rotated by
 * their EXIF orientation and re-encoded as JPEG in memory, so their length is reported as unknown.
 * Failures to open the Uri are logged under the given tag and surface as IOException.
 */
package com.oblelia.data.network

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import com.oblelia.data.model.chat.FileInfoModel
import com.oblelia.data.model.logging.AppLogger
import androidx.exifinterface.media.ExifInterface
import logging.logException
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okio.BufferedSink
import okio.internal.AYm.hyFTCxHCXk
import okio.source
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException

internal class ImageRequestBody(
    private val attachment: FileInfoModel,
    private val client: MessageEdgeCreationUploadHelper,
    private val uri: Uri,
    private val tag: String,
) : RequestBody() {
    private val isBmp = attachment.mimeType == "image/x-ms-bmp"

    /**
     * -1 tells OkHttp the length is unknown, because the re-encoded JPEG size differs from
     * attachment.size.
     */
    override fun contentLength(): Long = if (isBmp) {
        -1L
    } else {
        attachment.size
    }

    override fun contentType(): MediaType = if (isBmp) {
        "image/jpeg".toMediaType()
    } else {
        attachment.mimeType.toMediaType()
    }

    override fun writeTo(sink: BufferedSink) {
        // A SecurityException from the content resolver is rewrapped as an IOException, so the
        // upload fails like any other I/O error.
        val inputStream = try {
            client.context.contentResolver.openInputStream(uri)
        } catch (e: SecurityException) {
            val ioException = IOException(hyFTCxHCXk.LYCOHCbfhUAYPB + uri, e)
            AppLogger.logException(tag, ioException)
            throw ioException
        }
        if (inputStream == null) {
            val ioException = IOException("Failed to open $uri")
            AppLogger.logException(tag, ioException)
            throw ioException
        }

        inputStream.use {
            // Data other than BMP is copied unchanged; the early return skips decoding, and use
            // still closes the stream.
            if (!isBmp) {
                sink.writeAll(it.source())
                return
            }

            val rotation = getExifRotation(uri)
            // decodeStream returns null for data it cannot decode; a rotated copy is made with
            // filtering, and the original bitmap is recycled to free its memory.
            val bitmap = BitmapFactory.decodeStream(inputStream)?.let {
                if (rotation != 0) {
                    val matrix = Matrix().apply {
                        preRotate(rotation.toFloat())
                    }
                    val rotated = Bitmap.createBitmap(
                        it,
                        0,
                        0,
                        it.width,
                        it.height,
                        matrix,
                        true
                    )

                    it.recycle()
                    rotated
                } else {
                    it
                }
            }

            if (bitmap == null) {
                throw IOException("Could not create bitmap from $uri")
            }

            val content = ByteArrayOutputStream()
            // Quality 100 keeps JPEG loss to a minimum; the whole image is buffered in memory
            // before it is written to the sink.
            bitmap.compress(
                Bitmap.CompressFormat.JPEG,
                100,
                content
            )
            bitmap.recycle()

            sink.writeAll(ByteArrayInputStream(content.toByteArray()).source())
        }
    }

    /** returns 0, 90, 180, or 270 */
    private fun getExifRotation(uri: Uri): Int {
        // Rotation comes from the EXIF orientation of the file behind the Uri, resolved as a path
        // under the cache directory; a null path or unreadable EXIF gives 0.
        var rotationDegrees = 0
        val path = (client.cameraPhotoOutputCacheFileProviderLazy.get())
            .toScopedUri(uri)
            .path
        if (path != null) {
            rotationDegrees = try {
                when (ExifInterface(
                    File(
                        client.context.cacheDir,
                        path
                    ).toString()
                ).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                    // Only the pure rotation orientations are mapped, e.g. 6 gives 90; mirrored
                    // orientations fall through to 0.
                    3 -> 180
                    6 -> 90
                    8 -> 270
                    else -> 0
                }
            } catch (iox: IOException) {
                0
            }
        }
        return rotationDegrees
    }
}
