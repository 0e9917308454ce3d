package cache

import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import java.io.File

/**
 * Where the camera's files are kept (context.cacheDir/camera, a FileProvider root); set by
 * CameraCacheDirInitializer.
 */
object CacheUtils {
    lateinit var cacheDirectory: File

    val isInitialized: Boolean
        get() = ::cacheDirectory.isInitialized

    /** The Hilt factory of a back stack entry [owner], or null (the owner's default factory). */
    fun resolveViewModelFactory(owner: ViewModelStoreOwner, composer: Composer): ViewModelProvider.Factory? =
        common.CacheUtils.createViewModelFactory(owner, composer)

    /** The view model of class [modelClass] in [owner]'s store (see common.CacheUtils.getViewModel). */
    fun <T : ViewModel> createViewModelProvider(
        modelClass: Class<T>,
        owner: ViewModelStoreOwner,
        factory: ViewModelProvider.Factory?,
        extras: CreationExtras,
        composer: Composer,
    ): T = common.CacheUtils.getViewModel(modelClass, owner, factory, extras, composer)
}
