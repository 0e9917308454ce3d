package com.oblelia

import coil.ImageLoader
import coil.decode.VideoFrameDecoder
import coil.ImageLoaderFactory

/**
 * Provides the application-wide [ImageLoader] for Coil.
 *
 * This class centralizes the configuration of the global image loader.
 *
 * @param application The application whose context configures the ImageLoader.
 */
class ImageLoaderProvider(
    private val application: BaseApplication,
) : ImageLoaderFactory {
    /**
     * Creates and configures the [ImageLoader] instance.
     *
     * @return A new [ImageLoader] with an additional decoder.
     */
    override fun newImageLoader(): ImageLoader =
        ImageLoader.Builder(application.applicationContext)
            .components {
                // Each call builds a new loader whose component registry gets this extra decoder
                // on top of Coil's own.
                add(VideoFrameDecoder.Factory())
            }
            .build()
}
