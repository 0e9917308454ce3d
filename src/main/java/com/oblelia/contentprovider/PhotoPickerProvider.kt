/*
 * Forwards type, query, open and delete calls to another content URI carried inside its own.
 * buildProxyUri wraps the full original URI string as one segment after photoPicker.
 * actualProxyUri reads that second segment back as a URI, and each call then goes to the app's
 * ContentResolver with its arguments and mode unchanged.
 */
package com.oblelia.contentprovider

import android.content.Context
import android.net.Uri
import util.authorityOf

class PhotoPickerProvider(context: Context) : BaseProxyProvider(context) {
    override fun getType(uri: Uri) = appContext.contentResolver.getType(actualProxyUri(uri))

    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?
    ) = appContext.contentResolver.query(
        actualProxyUri(uri),
        projection,
        selection,
        selectionArgs,
        sortOrder
    )

    override fun openFile(uri: Uri, mode: String) =
        appContext.contentResolver.openFileDescriptor(actualProxyUri(uri), mode)

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) =
        appContext.contentResolver.delete(actualProxyUri(uri), selection, selectionArgs)

    companion object {
        const val PATH_NAME = "photoPicker"

        fun buildProxyUri(context: Context, original: Uri) =
            Uri.Builder()
                .scheme("content")
                .authority(authorityOf(context))
                .appendPath(PATH_NAME)
                .appendPath(original.toString())
                .build()

        // Segment 0 is PATH_NAME and segment 1 the decoded original; a URI with fewer than two
        // segments throws IndexOutOfBoundsException.
        fun actualProxyUri(proxy: Uri): Uri = Uri.parse(proxy.pathSegments[1])
    }
}
