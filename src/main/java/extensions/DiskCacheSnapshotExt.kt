package extensions

import android.graphics.BitmapFactory
import coil.disk.DiskCache

/** The MIME type of the image a disk cache entry holds, read from its data's header; null when it is no image. */
fun DiskCache.Snapshot.mimeType(): String? {
    val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
    BitmapFactory.decodeFile(data.toFile().path, options)
    return options.outMimeType
}
