package com.oblelia.ui.components

import androidx.collection.LruCache

/**
 * Destroys each CustomWebView that leaves the cache, whether evicted, removed or replaced under
 * the same key.
 */
class WebViewCache(size: Int) :
    LruCache<String, CustomWebView>(size) {
    override fun entryRemoved(evicted: Boolean, key: String, oldValue: CustomWebView, newValue: CustomWebView?) {
        oldValue.destroy()
    }
}
