/*
 * Each call resolves the lazy camera video provider and asks it for a cache file uri.
 */
package com.oblelia.util

import android.net.Uri

internal class ContentProviderLookup(private val helper: AddAttachmentHelper) : () -> Uri? {
    override fun invoke(): Uri? {
        val provider = helper.cameraVideoOutputCacheFileProviderLazy.get()
        return provider.createCacheFileUri(helper.context)
    }

}
