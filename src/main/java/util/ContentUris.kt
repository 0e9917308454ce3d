package util

import android.content.Context
import android.net.Uri
import coil.disk.DiskCache
import java.io.BufferedInputStream
import java.io.FileInputStream
import java.net.URLConnection

/**
 * The authority of the app's content provider (PoeContentProvider), which hands each call to the
 * sub-provider named by the first path segment.
 */
fun authorityOf(context: Context): String = context.packageName + ".provider"

/**
 * The authority FileProvider URIs are built on: the app's content provider.
 */
fun Context.fileProviderAuthority(): String = authorityOf(this)

/**
 * This URI without its first path segment when that segment is [prefix] (a sub-provider's URI as
 * the sub-provider sees it).
 */
fun Uri.stripPathPrefix(prefix: String): Uri {
    val segments = pathSegments
    if (segments.firstOrNull() != prefix) return this
    return buildUpon().encodedPath("/" + segments.drop(1).joinToString("/") { Uri.encode(it) }).build()
}

/**
 * The MIME type read from the start of a cached file, or null when it is not recognised.
 */
fun mimeTypeOf(snapshot: DiskCache.Snapshot): String? =
    BufferedInputStream(FileInputStream(snapshot.data.toFile())).use { URLConnection.guessContentTypeFromStream(it) }

fun throwUnsupported(): Nothing = throw UnsupportedOperationException()

fun unsupportedOperation(): Nothing = throw UnsupportedOperationException()
