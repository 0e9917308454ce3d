/*
 * Passes CACHE_DIR_NAME to AuthorityScopedProvider and reports a photo's MIME type by reading the
 * file's own leading bytes.
 */
package com.oblelia.contentprovider

import android.net.Uri
import java.io.BufferedInputStream
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.net.URLConnection

class CameraPhotoProvider : AuthorityScopedProvider(CACHE_DIR_NAME) {
    override fun getType(uri: Uri): String? {
        val descriptor = try {
            openFile(uri, "r")
        } catch (e: FileNotFoundException) {
            null
        }
        return descriptor?.use { pfd ->
            BufferedInputStream(FileInputStream(pfd.fileDescriptor)).use { input ->
                URLConnection.guessContentTypeFromStream(input) ?: "image/*"
            }
        }
    }

    companion object {
        const val CACHE_DIR_NAME = "cameraPhotoCache"
    }
}
