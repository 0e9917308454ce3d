// Stands in for resaca-hilt (io.github.sebaslogen:resacahilt), which no registry serves: a Hilt
// view model scoped to the composable that asks for it (see ScopedViewModelContainer).
package com.sebaslogen.resaca.hilt

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import com.sebaslogen.resaca.generateKeysAndObserveLifecycle

/**
 * The view model of type [T] kept for this composable (and [key]): built by Hilt's factory of the
 * back stack entry that owns the composition, else by the owner's own default factory.
 */
@Composable
inline fun <reified T : ViewModel> hiltViewModelScoped(key: Any? = null, defaultArguments: Bundle = Bundle.EMPTY): T {
    val (container, positionalKey, externalKey) = generateKeysAndObserveLifecycle(key)
    val owner = checkNotNull(LocalViewModelStoreOwner.current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    }
    val factory = if (owner is NavBackStackEntry) HiltViewModelFactory(LocalContext.current, owner) else null
    return container.getOrBuildHiltViewModel(T::class.java, positionalKey.value, externalKey.value, factory, defaultArguments, owner)
}
