/*
 * Sets CacheUtils.cacheDirectory to a "camera" subfolder of the app cache directory when invoked.
 */
package com.oblelia.contentprovider

import android.content.Context
import cache.CacheUtils
import java.io.File

class CameraCacheDirInitializer(private val context: Context) : () -> Unit {
    override fun invoke() {
        CacheUtils.cacheDirectory = File(context.cacheDir, "camera")
    }
}
