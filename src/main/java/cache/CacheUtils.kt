package cache

import java.io.File

/**
 * Where the camera's files are kept (context.cacheDir/camera, a FileProvider root); set by
 * CameraCacheDirInitializer.
 */
object CacheUtils {
    lateinit var cacheDirectory: File

    val isInitialized: Boolean
        get() = ::cacheDirectory.isInitialized
}
