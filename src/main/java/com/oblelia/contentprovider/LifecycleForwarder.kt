/*
 * Wraps argument-free ContentProvider callbacks as functions: each entry stores a member reference
 * and dispatch runs it with the given provider as receiver.
 */
package com.oblelia.contentprovider

import android.content.ContentProvider

enum class LifecycleForwarder(
    private val action: ContentProvider.() -> Unit
) : (ContentProvider) -> Unit {
    ON_CALLING_PACKAGE_CHANGED(ContentProvider::onCallingPackageChanged),
    ON_LOW_MEMORY(ContentProvider::onLowMemory),
    SHUTDOWN(ContentProvider::shutdown);

    fun dispatch(contentProvider: ContentProvider) =
        with(contentProvider) {
            action()
        }

    /**
     * Lets an entry stand wherever a (ContentProvider) -> Unit forwarder is expected.
     */
    override fun invoke(contentProvider: ContentProvider) = dispatch(contentProvider)
}
