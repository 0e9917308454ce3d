package com.oblelia.contentprovider

import android.content.ContentProvider

/**
 * Captures a trim-memory level and passes it to onTrimMemory of whichever provider it is invoked
 * on.
 */
class TrimMemoryForwarder(private val level: Int) : (ContentProvider) -> Unit {
    override fun invoke(provider: ContentProvider) {
        provider.onTrimMemory(level)
    }
}
