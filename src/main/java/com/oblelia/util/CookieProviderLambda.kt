/*
 * Each call asks the helper's lazy cache-file provider to create a Uri for the helper's context.
 */
package com.oblelia.util

import android.net.Uri

class CookieProviderLambda(private val addAttachmentHelper: AddAttachmentHelper) : () -> Uri {
    override fun invoke(): Uri {
        return this.addAttachmentHelper.cameraPhotoOutputCacheFileProviderLazy.get().createCacheFileUri(this.addAttachmentHelper.context)
    }
}
