package com.oblelia.util

import android.content.Context
import dagger.Lazy as LazyInstance
import com.oblelia.contentprovider.ImageProxyProvider as ImageProxyContentProvider

/**
 * Holds the context and download helper that SaveImageToMediaStoreContinuation reads.
 */
class ImageShareAndSaveHelper(
    val context: Context,
    val downloadAndOpenFileHelper: DownloadAndOpenFileViewModel,
    val imageProxyContentProviderLazy: LazyInstance<ImageProxyContentProvider>,
) {

    /** Saves [image] to the MediaStore (from the image cache, else by download); true when saved. */
    suspend fun saveImageToMediaStore(image: com.oblelia.data.model.chat.Attachment): Boolean =
        SaveImageToMediaStoreContinuation(this, image).run()

    companion object {
    }


}
