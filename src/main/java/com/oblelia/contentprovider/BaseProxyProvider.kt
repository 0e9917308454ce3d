/*
 * Base for providers that only answer reads: creation always succeeds, insert and update are
 * sealed to unsupportedOperation, and delete defaults to it.
 */
package com.oblelia.contentprovider

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.net.Uri
import util.unsupportedOperation

abstract class BaseProxyProvider(val appContext: Context) : ContentProvider() {
    final override fun onCreate() = true

    final override fun insert(uri: Uri, values: ContentValues?) = unsupportedOperation()

    final override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<out String>?
    ) = unsupportedOperation()

    /**
     * Left open, unlike insert and update, so a subclass that forwards requests can support
     * deletion.
     */
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int =
        unsupportedOperation()
}
