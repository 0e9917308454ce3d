/*
 * Clears every cache made by the given factory when invoked.
 */
package com.oblelia.di

class CacheClearAction(private val factory: ApolloCacheFactory) : () -> Unit {
    override fun invoke() {
        factory.clearCache()
    }
}
