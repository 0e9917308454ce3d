/*
 * Captures a configuration so the same onConfigurationChanged call can be replayed on any provider
 * it is applied to.
 */
package com.oblelia.contentprovider

import android.content.ContentProvider
import android.content.res.Configuration

class ConfigurationForwarder(private val newConfig: Configuration) : (ContentProvider) -> Unit {
    override fun invoke(provider: ContentProvider) {
        provider.onConfigurationChanged(newConfig)
    }
}
