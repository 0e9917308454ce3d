/*
 * Passes cameraVideoCache to AuthorityScopedProvider and reports every URI as MP4 video without
 * opening it.
 */
package com.oblelia.contentprovider

import android.net.Uri

class CameraVideoProvider : AuthorityScopedProvider(CACHE_DIR_NAME) {
    override fun getType(uri: Uri) = "video/mp4"

    companion object {
        const val CACHE_DIR_NAME = "cameraVideoCache"
    }
}
