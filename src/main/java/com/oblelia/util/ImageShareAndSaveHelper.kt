package com.oblelia.util

import android.content.Context
import com.oblelia.contentprovider.ImageProxyProvider

/**
 * Holds the context and download helper that SaveImageToMediaStoreContinuation reads.
 */
class ImageShareAndSaveHelper(
    val context: Context,
    val downloadAndOpenFileHelper: DownloadAndOpenFileViewModel,
    val imageProxyContentProviderLazy: dagger.Lazy<ImageProxyProvider>,
) {

    companion object {
    }


}
