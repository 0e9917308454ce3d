/*
 * Wraps FileProvider so that one instance answers for URIs that carry its own authority string as
 * an extra first path segment. createCacheFileUri makes a temp file in the cache directory and
 * returns a URI with that segment inserted. delete, openFile, openPipeHelper and query pass each
 * incoming URI through toScopedUri before FileProvider handles it. query also adds a mime_type
 * column when FileProvider's cursor lacks one.
 */
package com.oblelia.contentprovider

import android.content.ContentProvider
import android.content.Context
import android.content.pm.ProviderInfo
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Bundle
import android.os.ParcelFileDescriptor
import androidx.core.content.FileProvider
import cache.CacheUtils
import util.fileProviderAuthority
import util.stripPathPrefix
import java.io.File
import java.io.IOException

abstract class AuthorityScopedProvider(val authority: String) :
    FileProvider(2132017153) {

    final override fun attachInfo(context: Context,  info: ProviderInfo) {
        // Attaches a copy of the info with exported set to false, because FileProvider refuses to
        // attach to an exported provider; the caller's ProviderInfo is left unchanged.
        super.attachInfo(context, ProviderInfo(info).also { it.exported = false })
    }

    fun toScopedUri(uri: Uri): Uri = uri.stripPathPrefix(authority)

    final override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        return super.delete(toScopedUri(uri), selection, selectionArgs)
    }

    fun createCacheFileUri(context: Context): Uri  {
        if (!CacheUtils.isInitialized) {
            CameraCacheDirInitializer(context)()
        }

        // The millisecond timestamp is only the prefix; createTempFile adds random characters, so
        // two calls in the same millisecond still get distinct files.
        val name = System.currentTimeMillis().toString()
        val file = try {
            File.createTempFile(name, null, CacheUtils.cacheDirectory)
        } catch (e: IOException) {
            // A failure is treated as a missing directory: the directory is created and the
            // creation is retried once, so a second IOException reaches the caller.
            CacheUtils.cacheDirectory.mkdirs()
            File.createTempFile(name, null, CacheUtils.cacheDirectory)
        }

        val providerAuthority = context.fileProviderAuthority()

        val rootUri = FileProvider.getUriForFile(context, providerAuthority, file)
        return Uri.Builder().scheme(rootUri.scheme).authority(rootUri.authority).appendPath(authority).appendEncodedPath(rootUri.path?.substring(1)).build()
    }

    final override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor? {
        return super.openFile(toScopedUri(uri), mode)
    }

    final override fun <T> openPipeHelper(
        uri: Uri,
        mimeType: String,
        opts: Bundle?,
        args: T?,
        func: ContentProvider.PipeDataWriter<T>
    ): ParcelFileDescriptor {
        return super.openPipeHelper(toScopedUri(uri), mimeType, opts, args, func)
    }

    final override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?
    ): Cursor {
        val scopedUri = toScopedUri(uri)
        val cursor = super.query(scopedUri, projection, selection, selectionArgs, sortOrder) as MatrixCursor
        if(cursor.columnNames.contains("mime_type")) {
            return cursor
        }

        // The column is synthesized only when the caller asked for all columns (null projection)
        // or named mime_type; otherwise the original cursor is returned untouched.
        if(projection == null || projection.contains("mime_type")) {
            // use closes the original cursor once its rows have been copied into the new one.
            cursor.use { cursor ->
                val mimeTypeSynthesizedCursor = MatrixCursor(
                    cursor.columnNames.toMutableList().also { it += "mime_type" }.toTypedArray(),
                    cursor.count
                )
                while (cursor.moveToNext()) {
                    mimeTypeSynthesizedCursor.addRow(
                        mutableListOf<Any?>().also {
                            for (i in 0 until cursor.columnCount) {
                                it += when (cursor.getType(i)) {
                                    Cursor.FIELD_TYPE_NULL -> null
                                    Cursor.FIELD_TYPE_INTEGER -> cursor.getLong(i)
                                    Cursor.FIELD_TYPE_FLOAT -> cursor.getFloat(i)
                                    Cursor.FIELD_TYPE_STRING -> cursor.getString(i)
                                    Cursor.FIELD_TYPE_BLOB -> cursor.getBlob(i)
                                    else -> throw IllegalArgumentException()
                                }
                            }
                            // Each row's extra value comes from FileProvider's getType on the
                            // scoped URI, so every row carries the same type.
                            it += getType(scopedUri)
                        }.toTypedArray()
                    )
                }
                return mimeTypeSynthesizedCursor
            }
        }

        return cursor
    }
}
