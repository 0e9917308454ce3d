/*
 * Sizes and gates video attachments. It reads pixel dimensions from a video URI, decides whether a
 * chat attachment can play inline, and builds a modifier that fits the video's aspect ratio within
 * the screen width or a height cap. The inline check and the modifier both take dimensions from
 * the attachment's file info.
 */
package com.oblelia.ui.components.video

import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.util.Size
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.LocalDensity
import com.oblelia.data.model.chat.Attachment
import com.oblelia.data.model.logging.AppLogger
import com.oblelia.data.repository.MessageModel
import logging.logException
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import app.theme.AppDimens

val supportedMimeTypes = (listOf(
    "video/mp4",
    "video/quicktime",
    "video/webm"
))

/**
 * Returns null for a missing or non-video MIME type, on any metadata failure, or when either
 * dimension is absent; the retriever is released on every path.
 */
fun getVideoSize(mimeType: String?, context: Context, uri: Uri): Size? {
    val mediaType = mimeType?.toMediaTypeOrNull()?.type ?: return null
    if (mediaType != "video") return null
    val retriever = MediaMetadataRetriever()
    try {
        retriever.setDataSource(context, uri)
        val videoWidth =
            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)
                ?.toInt()
        val videoHeight =
            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)
                ?.toInt()

        if (videoWidth != null && videoHeight != null) {
            return Size(videoWidth, videoHeight)
        }
    } catch (e: Exception) {
        AppLogger.logException("VideoPlayerUtil", "Failed to get video dimensions", e)
    } finally {
        try {
            retriever.release()
        } catch (e: Exception) {
            AppLogger.logException("VideoPlayerUtil", "Failed to release metadata retriever", e)
        }
    }
    return null
}

/**
 * Rejects human messages, unready attachments, unsupported MIME types and unknown dimensions, then
 * accepts ratios from 9:16 to 16:9 inclusive: 1280x720 gives 1.78 and is accepted, while 2000x720
 * gives 2.78 and is rejected.
 */
fun isPlayableInline(attachment: Attachment, message: MessageModel): Boolean {
    if (message.isHuman) {
        return false
    }
    if (!attachment.isReady) {
        return false
    }
    if (!supportedMimeTypes.contains(attachment.fileInfo.mimeType)) {
        return false
    }
    val width = attachment.fileInfo.width
    val height = attachment.fileInfo.height
    if (width == null || height == null) {
        return false
    }
    val aspectRatio = width.toFloat() / height.toFloat()
    val maxAspectRatioWithoutCrop = 16f / 9f
    val minAspectRatioWithoutCrop = 9f / 16f
    return aspectRatio in minAspectRatioWithoutCrop..maxAspectRatioWithoutCrop
}

fun videoAspectModifier(
    attachment: Attachment,
    screenSize: Size,
    maxHeightPercentage: Float
): Modifier {
    return Modifier.composed {
        val fileInfo = attachment.fileInfo
        // Used when the video dimensions are not known
        val fallbackModifier = remember(this) { { this.fillMaxWidth() } }

        val width = fileInfo.width
        val height = fileInfo.height
        if (width == null || height == null) {
            fallbackModifier()
        } else {
            val ratio = width.toFloat() / height.toFloat()
            // Available width is the screen width minus four times the horizontal message padding
            // in pixels.
            val padding = with(LocalDensity.current) { AppDimens.messageHorizontalPaddingSt.roundToPx() } * 4
            val parentSize = Size(
                screenSize.width - padding,
                (screenSize.height * maxHeightPercentage).toInt()
            )
            // Height the video would take when filling the available width
            val parentHeight = parentSize.width / width.toFloat() * height.toFloat()
            // With 1000 px of width, a 1920x1080 video needs 562.5 px; under an 800 px cap it
            // fills the width, otherwise it takes the capped height and narrows to keep its ratio.
            if (parentHeight <= parentSize.height) {
                this.fillMaxWidth().aspectRatio(ratio)
            } else {
                this.height(with(LocalDensity.current) { parentSize.height.toDp() }).aspectRatio(ratio)
            }
        }
    }
}
