/*
 * Reads the photo URI held in the view model's state, re-encodes it as JPEG and posts it as a
 * multipart form with an enqueued OkHttp call. The response goes to UploadResponseCallback
 * together with an action that emits the default error message and, wrapped in UploadUrlLambda,
 * one that emits a photo URL. With no URI selected, the button click effect is emitted instead. If
 * reading, decoding or compressing fails, no effect is emitted.
 */
package com.oblelia.ui.multiplayernux

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import com.google.android.gms.internal.measurement.f5_2
import com.oblelia.data.model.logging.AppLogger
import com.oblelia.util.UploadResponseCallback
import com.oblelia.util.UploadUrlLambda
import logging.logError
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.ByteArrayOutputStream

// kind 0 uploads the selected photo, any other kind only emits the button click
class ImageUploadAction(
    private val kind: Int,
    private val viewModel: NuxViewModel,
) : () -> Unit {
    override fun invoke() = uploadImage(viewModel, kind)
}

/**
 * Reading the whole file into memory, decoding and compressing all run synchronously on the
 * caller's thread; only the network request is asynchronous.
 */
private fun uploadImage(viewModel: NuxViewModel, kind: Int) {
    when (kind) {
        0 -> {
            val mutableStateI = viewModel.mutableState
            // The state is read once, so the null check below sees the same URI the upload path
            // used.
            val uriI = mutableStateI.value
            uriI?.let { uriValueI: Uri ->
                val uploadUrl = NuxStateResetAction(viewModel)
                val lambdaI = HandleInputAction(viewModel)
                val contentResolverI = viewModel.application.contentResolver
                val byteArray = try {
                    // A null stream yields an empty array rather than null; that array then fails
                    // to decode, which ends the flow.
                    contentResolverI.openInputStream(uriValueI).use { input ->
                        ByteArrayOutputStream().use { baos: ByteArrayOutputStream ->
                            if (input != null) {
                                input.copyTo(baos)
                            }
                            baos.toByteArray()
                        }
                    }
                } catch (e: Exception) {
                    // Any read exception is logged and turned into null, so the steps below are
                    // skipped.
                    AppLogger.logError("ImageUtils", "Failed to read bytes from uri: $uriValueI", e)
                    null
                }
                val compressedBytes = byteArray?.let { bytes: ByteArray ->
                    val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                    bitmap?.let { decodedBitmap: Bitmap ->
                        val stream = ByteArrayOutputStream()
                        // Any source format is re-encoded at quality 75 to match the image/jpeg
                        // type and photo.jpeg name sent below.
                        decodedBitmap.compress(Bitmap.CompressFormat.JPEG, 75, stream)
                        stream.toByteArray()
                    }
                }

                compressedBytes?.let { bytesI: ByteArray ->
                    val clientI = viewModel.profileLazy.value
                    val uploadUrlLambda = UploadUrlLambda(lambdaI)
                    val requestBodyBuilder = MultipartBody.Builder()
                    requestBodyBuilder.setType(MultipartBody.FORM)
                    val mediaType = "image/jpeg".toMediaType()
                    val fileNameReq = bytesI.toRequestBody(mediaType, 0, bytesI.size)
                    requestBodyBuilder.addPart(
                        MultipartBody.Part.createFormData(
                            "file",
                            "photo.jpeg",
                            fileNameReq,
                        )
                    )
                    requestBodyBuilder.addFormDataPart("kind", "qtext")
                    requestBodyBuilder.addFormDataPart("nid", "0")
                    val builtRequest = requestBodyBuilder.build()
                    val urlI = f5_2.A("/_/imgupload/upload_POST", emptyMap())
                    val reqBuilder = Request.Builder()
                    reqBuilder.url(urlI)
                    reqBuilder.method("POST", builtRequest)
                    val req = reqBuilder.build()
                    val newCall = clientI.newCall(req)
                    // enqueue returns at once; the callback runs later on an OkHttp dispatcher
                    // thread, not necessarily the main thread.
                    newCall.enqueue(UploadResponseCallback(uploadUrl, uploadUrlLambda))
                }
            }
            // Only a missing URI reaches the plain button click; a present URI never emits it
            // here, even when the upload is skipped.
            if (uriI == null) {
                viewModel.emitUiEffect(OnButtonClick.INSTANCE)
            }
        }
        else -> {
            viewModel.emitUiEffect(OnButtonClick.INSTANCE)
        }
    }
}
