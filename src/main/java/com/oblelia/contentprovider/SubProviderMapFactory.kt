package com.oblelia.contentprovider

import android.content.ContentProvider
import com.oblelia.ui.subscription.entryPoint
import util.contextOf

class SubProviderMapFactory(private val provider: PoeContentProvider) : () -> Map<String, Lazy<ContentProvider>> {
    override fun invoke(): Map<String, Lazy<ContentProvider>> {
        val providers =
            buildMap<String, Lazy<ContentProvider>> {
                val context = contextOf(provider)
                val component = entryPoint(context, PoeContentProvider.Marker::class.java)
                component
                    .subContentProviders()
                    .forEach { subContentProvider ->
                        put(
                            subContentProvider.key(),
                            lazy {
                                subContentProvider.lazyProvider
                                    .value
                                    .let { cp ->
                                        cp.attachInfo(context, provider.attachInfo)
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
