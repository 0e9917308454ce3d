/*
 * Builds a map from each sub-provider's key to a Lazy that, on first access, takes the provider,
 * attaches it with the host PoeContentProvider's context and provider info, and calls its
 * onCreate. Nothing is created until a map value is read, and a repeated key keeps the last entry
 * put.
 */
package com.oblelia.contentprovider

import android.content.ContentProvider
import dagger.hilt.android.EntryPointAccessors

class SubProviderMapFactory(private val provider: PoeContentProvider) : () -> Map<String, Lazy<ContentProvider>> {
    override fun invoke(): Map<String, Lazy<ContentProvider>> {
        val providers =
            buildMap<String, Lazy<ContentProvider>> {
                // Throws NullPointerException if invoked before the host provider has a context.
                val context = provider.context!!
                val component = EntryPointAccessors.fromApplication(context, PoeContentProvider.ContentProviderEntryPoint::class.java)
                component
                    .subContentProviders()
                    .forEach { subContentProvider ->
                        put(
                            subContentProvider.key(),
                            lazy {
                                // attachInfo runs before onCreate, and the Lazy's default
                                // synchronization runs this pair once per map entry.
                                subContentProvider.lazyProvider
                                    .value
                                    .let { cp ->
                                        cp.attachInfo(context, provider.providerInfo)
                                        cp.onCreate()
                                        cp
                                    }
                            }
                        )
                    }
            }
        return providers
    }
}
