/*
 * Shared cache of MarkdownRenderer instances, keyed first by Context in a WeakHashMap and then by
 * a Config built from the rendering options. Renderers are held through WeakReference, so an entry
 * can be cleared once nothing else uses it. A lookup that finds a cleared or absent reference
 * removes that key. Every read and write of the map happens inside synchronized(this).
 */
package com.oblelia.ui.components

import android.content.Context
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import java.lang.ref.WeakReference
import java.util.WeakHashMap
import theme.PdlColor

object MarkwonWrapperCache {
    private val wrapperCache =
        WeakHashMap<
                Context,
                MutableMap<Config, WeakReference<MarkdownRenderer>>
                >()

    fun getCachedWrapper(
        context: Context,
        config: Config,
    ): MarkdownRenderer? =
        synchronized(this) {
            // Returns null both when there is no entry and when the renderer has been collected;
            // in either case the config key is removed, which does nothing if it is absent.
            wrapperCache[context]?.get(config)?.get()
                ?: run {
                    wrapperCache[context]?.remove(config)
                    null
                }
        }

    fun getOrCreateWrapper(
        displayDensity: Float,
        linkColor: Int,
        fontSize: TextUnit,
        context: Context,
        pdlColor: PdlColor,
        maxContainerWidth: Int?,
        convertDpToPx: (Dp) -> Int,
        convertTextUnitToPx: (TextUnit) -> Int,
        linkUnderlined: Boolean,
        includeImages: Boolean,
        enableCopyCode: Boolean,
    ): MarkdownRenderer {
        // Config holds every option except the context and the two converter functions, so
        // renderers that differ only in those converters share one cache entry.
        val config =
            Config(
                linkColor,
                linkUnderlined,
                includeImages,
                pdlColor,
                fontSize,
                displayDensity,
                maxContainerWidth,
                enableCopyCode,
            )
        // The cache is checked once, then again under the lock before a renderer is built, so
        // threads that miss at the same time create and store only one renderer per context and
        // config.
        return (getCachedWrapper(context, config)
            ?: synchronized(this) {
                getCachedWrapper(context, config)
                    ?: MarkdownRenderer(
                        context,
                        linkColor,
                        linkUnderlined,
                        includeImages,
                        pdlColor,
                        convertDpToPx,
                        convertTextUnitToPx,
                        fontSize,
                        displayDensity,
                        maxContainerWidth,
                        enableCopyCode,
                    ).also {
                        // The per-context map is created on first use; a new renderer overwrites
                        // any cleared reference under the same config.
                        wrapperCache
                            .getOrPut(context) {
                                mutableMapOf()
                            }[
                                config,
                            ] =
                            WeakReference(
                                it,
                            )
                    }
            })
    }
}
