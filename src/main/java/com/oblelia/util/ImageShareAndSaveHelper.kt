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

    companion object {
    }


}
