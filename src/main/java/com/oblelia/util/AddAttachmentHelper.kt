/*
 * Turns an attachment picker result into the chat attachment list for a bot.
 * handleAttachmentIntent takes either the result's single data uri or every clip data uri and
 * passes them to attachUris. On the IO dispatcher, attachUris reads each uri's name, size and MIME
 * type through collectAttachment and wraps each file in an Attachment. New attachments come before
 * the old ones, and one AttachFileEvent per new file is sent only after every uri has been read.
 */
package com.oblelia.util

import app.analytics.AttachFileEvent
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import android.provider.OpenableColumns
import com.oblelia.contentprovider.AuthorityScopedProvider
import com.oblelia.contentprovider.CameraVideoProvider
import com.oblelia.data.model.chat.Attachment
import com.oblelia.data.model.chat.FileInfoModel
import com.oblelia.data.model.logging.AppLogger
import com.oblelia.data.model.logging.LogSender
import com.oblelia.ui.components.video.getVideoSize
import androidx.activity.result.ActivityResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.logError as e

/**
 * Each dagger.Lazy provider is created only when get() is first called; ContentProviderLookup
 * reads the video one.
 */
class AddAttachmentHelper(val context: Context, val cameraPhotoOutputCacheFileProviderLazy: dagger.Lazy<AuthorityScopedProvider>, val cameraVideoOutputCacheFileProviderLazy: dagger.Lazy<CameraVideoProvider>, private val logSender: LogSender) {

    suspend fun handleAttachmentIntent(context: Context, botId: Long, oldAttachments: List<Attachment>, result: ActivityResult): List<Attachment>? {
        // Returns oldAttachments when the uri can't be read, null when it was added or has no cursor
        fun collectAttachment(context: Context, uri: Uri, oldAttachments: List<Attachment>, newAttachments: ArrayList<Attachment>): List<Attachment>? {
            // Only these three columns are read below; a missing column makes getColumnIndex
            // return a negative index, which the checks turn into oldAttachments.
            val projection = arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE, MediaStore.Files.FileColumns.MIME_TYPE)
            val cursor: Cursor? = context.contentResolver.query(uri, projection, null, null, null, null)
            cursor?.use {
                if (!cursor.moveToFirst()) {
                    AppLogger.e("AddAttachmentHelper", "moveToFirst() failed")
                    return oldAttachments
                }

                val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                if (nameIndex < 0) {
                    AppLogger.e("AddAttachmentHelper", "name column not found")
                    return oldAttachments
                }
                val name = cursor.getString(nameIndex) ?: run {
                    AppLogger.e("AddAttachmentHelper", "name is null")
                    return oldAttachments
                }
                val sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE)
                if (sizeIndex < 0) {
                    AppLogger.e("AddAttachmentHelper", "size column not found")
                    return oldAttachments
                }
                val size = cursor.getLong(sizeIndex)
                val mimeTypeIndex = cursor.getColumnIndex(MediaStore.Files.FileColumns.MIME_TYPE)
                if (mimeTypeIndex < 0) {
                    AppLogger.e("AddAttachmentHelper", "mimeType column not found")
                    return oldAttachments
                }
                val mimeType = cursor.getString(mimeTypeIndex) ?: run {
                    AppLogger.e("AddAttachmentHelper", "mimeType is null")
                    return oldAttachments
                }
                // width and height stay null when getVideoSize gives no size for this MIME type
                // and uri.
                val videoSize = getVideoSize(mimeType, context, uri)
                val width = videoSize?.width?.toLong()
                val height = videoSize?.height?.toLong()
                val attachment = FileInfoModel(contentUri = uri, name = name, size = size, mimeType = mimeType, width = width, height = height)
                // Appends to the caller's list instead of returning it, so attachUris can gather
                // several uris into one list.
                newAttachments.add(Attachment("Unuploaded file", attachment, null, false, null))
            }
            // A null cursor skips the block and also ends here, so that uri adds nothing and the
            // loop goes on.
            return null
        }

        suspend fun attachUris(newUris: List<Uri>, oldAttachments: List<Attachment>): List<Attachment>? {
            return withContext(Dispatchers.IO) {
                val newAttachments = ArrayList<Attachment>()
                for (uri in newUris) {
                    try {
                        val newAttachment = collectAttachment(context, uri, oldAttachments, newAttachments)
                        // A non-null result means this uri could not be read: attachments already
                        // gathered are dropped, no events are sent and oldAttachments is returned
                        // unchanged.
                        if (newAttachment != null) {
                            return@withContext newAttachment
                        }
                    } catch (ex: IllegalArgumentException) {
                        // Only this resolver message, matched ignoring case, falls back to
                        // oldAttachments; any other IllegalArgumentException or exception type
                        // reaches the caller.
                        if (ex.message?.contains("You must pass a valid uri and observer", true) == true) {
                            AppLogger.e("AddAttachmentHelper-handleAttachmentUri", "Failed to handle attachment uri $uri", ex)
                            return@withContext oldAttachments
                        } else {
                            throw ex
                        }
                    }
                }
                newAttachments.forEach {
                    logSender.send(AttachFileEvent(
                        botId,
                        it.fileInfo,
                    ))
                }
                // Example: old [A] with new uris for B and C gives [B, C, A]; an empty uri list
                // gives a list equal to old.
                newAttachments + oldAttachments
            }
        }
        val singleAttachment = result.data?.data
        if (singleAttachment != null) {
            // attachUris yields a list on each of its paths, so a result with a single uri returns
            // here and its clip data is not read.
            attachUris(listOf(singleAttachment), oldAttachments)?.let {
                return it
            }
        }
        // With neither a data uri nor clip data, nothing was picked and the list is returned as it
        // was.
        val multipleAttachments = result.data?.clipData ?: return oldAttachments
        val uris = ArrayList<Uri>()
        for (i in 0 until multipleAttachments.itemCount) {
            val attachment = multipleAttachments.getItemAt(i)
            uris.add(attachment.uri)
        }
        return attachUris(uris, oldAttachments)
    }

    companion object
}
