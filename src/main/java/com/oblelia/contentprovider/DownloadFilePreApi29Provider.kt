/*
 * Exposes plain files through content URIs built by toProxyUri, which nests a file URI's encoded
 * path under the downloadFilePreApi29 segment of the app's authority. getType and openFile each
 * turn the incoming URI back into a file path with stripPathPrefix(AUTHORITY_SUFFIX). getType
 * guesses the MIME type from the file extension, query returns one display-name row, and openFile
 * opens the file directly with the requested access mode.
 */
package com.oblelia.contentprovider

import android.content.Context
import android.database.MatrixCursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import com.oblelia.data.model.logging.AppLogger
import logging.logWarning
import util.authorityOf
import util.stripPathPrefix
import java.io.File

class DownloadFilePreApi29Provider(context: Context) : BaseProxyProvider(context) {
    override fun getType(uri: Uri): String? {
        // A URI without a path gives a null type; otherwise the extension decides, so "a.pdf"
        // gives "application/pdf".
        val path = uri.stripPathPrefix(AUTHORITY_SUFFIX).path ?: return null
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(File(path).extension)
    }

    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?
    ) = MatrixCursor(projection ?: arrayOf(OpenableColumns.DISPLAY_NAME)).apply {
        // Without a projection only DISPLAY_NAME is returned; every other requested column is
        // null, so the projection [_display_name, _size] for a URI ending in a.pdf gives the row
        // ["a.pdf", null]. A URI with no path segments makes last() throw.
        addRow(
            columnNames.map { columnName ->
                if (columnName == OpenableColumns.DISPLAY_NAME) {
                    uri.pathSegments.last()
                } else {
                    null
                }
            }.toTypedArray()
        )
    }

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor? {
        val path = uri.stripPathPrefix(AUTHORITY_SUFFIX).path ?: return null
        val file = File(path)
        // ParcelFileDescriptor.open throws FileNotFoundException when the file can't be opened in
        // the chosen mode.
        return ParcelFileDescriptor.open(
            file,
            when (mode) {
                "r" -> ParcelFileDescriptor.MODE_READ_ONLY
                "w" -> ParcelFileDescriptor.MODE_WRITE_ONLY
                "rw" -> ParcelFileDescriptor.MODE_READ_WRITE
                "wa" -> ParcelFileDescriptor.MODE_WRITE_ONLY or ParcelFileDescriptor.MODE_APPEND
                "wt" -> ParcelFileDescriptor.MODE_WRITE_ONLY or ParcelFileDescriptor.MODE_TRUNCATE
                "rwt" -> ParcelFileDescriptor.MODE_READ_WRITE or ParcelFileDescriptor.MODE_TRUNCATE
                else -> {
                    // Unknown modes are logged and opened read-only rather than rejected.
                    AppLogger.logWarning(
                        tag = TAG,
                        message = "Unsupported mode $mode, falling back to read"
                    )
                    ParcelFileDescriptor.MODE_READ_ONLY
                }
            }
        )
    }

    fun toProxyUri(uri: Uri): Uri {
        // Any URI whose scheme isn't file fails here with IllegalArgumentException.
        require(uri.scheme == "file") { "Scheme not file: $uri" }
        return Uri.Builder()
            .scheme("content")
            .authority(authorityOf(appContext))
            .appendPath(PATH_NAME)
            .appendEncodedPath(uri.encodedPath)
            .build()
    }

    companion object {
        private const val TAG = "DownloadFilePreApi29ProxyContentProvider"
        const val PATH_NAME = "downloadFilePreApi29"
        /**
         * Same string as PATH_NAME, so the prefix passed to stripPathPrefix matches the segment
         * toProxyUri inserts.
         */
        const val AUTHORITY_SUFFIX = PATH_NAME
    }
}
