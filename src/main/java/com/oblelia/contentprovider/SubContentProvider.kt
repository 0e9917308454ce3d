package com.oblelia.contentprovider

import android.content.ContentProvider

/**
 * A provider mounted inside PoeContentProvider under the path segment [key], built on first use.
 */
class SubContentProvider(private val path: String, val lazyProvider: Lazy<ContentProvider>) {
    fun key(): String = path
}
