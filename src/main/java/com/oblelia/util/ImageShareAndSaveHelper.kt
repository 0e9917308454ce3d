package com.oblelia.util

import android.content.Context
import di.LazyInstance

/**
 * Holds the context and download helper that SaveImageToMediaStoreContinuation reads.
 */
class ImageShareAndSaveHelper(
    val context: Context,
    val downloadAndOpenFileHelper: DownloadAndOpenFileViewModel,
    val imageProxyContentProviderLazy: LazyInstance<ImageProxyContentProvider>,
) {

    companion object {
    }


}
