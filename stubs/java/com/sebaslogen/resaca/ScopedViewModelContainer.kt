// Stands in for resaca (io.github.sebaslogen:resaca), which no registry serves: view models scoped
// to the composable that asks for them. Only the members the app and resacahilt (served, 4.7.0) call.
package com.sebaslogen.resaca

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import kotlin.reflect.KClass

/**
 * Lives in the owner's store and keeps one store of its own per scoped composable (its positional
 * key), so a scoped view model outlives configuration changes and is cleared with its composable.
 */
class ScopedViewModelContainer : ViewModel() {
    @JvmInline
    value class InternalKey(val value: String)

    @JvmInline
    value class ExternalKey(val value: Any? = null)

    private val stores = HashMap<String, ViewModelStore>()

    /** The view model of [modelClass] for this key, built by [factory] (else the owner's) once. */
    fun <T : ViewModel> getOrBuildHiltViewModel(
        modelClass: Class<T>,
        positionalMemoizationKey: String,
        externalKey: Any?,
        factory: ViewModelProvider.Factory?,
        defaultArguments: Bundle,
        viewModelStoreOwner: ViewModelStoreOwner,
    ): T {
        val store = stores.getOrPut(positionalMemoizationKey) { ViewModelStore() }
        val owner = viewModelStoreOwner as? HasDefaultViewModelProviderFactory
        val extras = MutableCreationExtras(owner?.defaultViewModelCreationExtras ?: CreationExtras.Empty)
        extras[DEFAULT_ARGS_KEY] = defaultArguments
        val viewModelFactory = factory ?: owner?.defaultViewModelProviderFactory
            ?: ViewModelProvider.NewInstanceFactory()
        return ViewModelProvider(store, viewModelFactory, extras)
            .get("${modelClass.name}:$externalKey", modelClass)
    }

    /** resacahilt's form: the view model of [modelClass] for this key, built by [factory] (else the owner's) once. */
    @Composable
    fun <T : ViewModel> getOrBuildViewModel(
        modelClass: KClass<T>,
        positionalMemoizationKey: InternalKey,
        externalKey: ExternalKey,
        factory: ViewModelProvider.Factory? = null,
        viewModelStoreOwner: ViewModelStoreOwner,
    ): T = getOrBuildHiltViewModel(
        modelClass.java, positionalMemoizationKey.value, externalKey.value, factory, Bundle.EMPTY, viewModelStoreOwner
    )

    /** Clears the view models of a composable that has left the composition for good. */
    fun dispose(positionalMemoizationKey: String) {
        stores.remove(positionalMemoizationKey)?.clear()
    }

    override fun onCleared() {
        stores.values.forEach { it.clear() }
        stores.clear()
    }
}
