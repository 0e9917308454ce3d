/*
 * Exposes clearing the CategorySelectedEvent cache as a plain function value.
 */
package com.oblelia.data.repository

class ClearCacheReference(
    private val categorySelectedEvent: CategorySelectedEvent,
) : () -> Unit {

    override fun invoke() {
        categorySelectedEvent.clearCache()
    }
}
