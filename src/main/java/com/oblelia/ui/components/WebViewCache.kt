package com.oblelia.ui.components

import androidx.collection.o_2

class WebViewCache(size: Int) :
    o_2<String, CustomWebView>(size) {
    /**
     * oldValue is always destroyed here, so a CustomWebView must not be used after it is handed to
     * this callback.
     */
    override fun b(key: String, oldValue: CustomWebView, newValue: CustomWebView?) {
        oldValue.destroy()
    }
}
