/*
 * Gives the edit-picture route its view model through common.CacheUtils: createViewModelFactory
 * gets an optional factory for the owner, and createViewModel hands that factory on to the shared
 * lookup.
 */
package viewmodelsupport

import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import common.CacheUtils

/** The view-model lookup of the edit-picture route: the routes' shared one (common.CacheUtils). */
fun createViewModelFactory(owner: ViewModelStoreOwner, composer: Composer): ViewModelProvider.Factory? =
    CacheUtils.createViewModelFactory(owner, composer)

/**
 * Each argument goes on unchanged to CacheUtils.getViewModel, including a null factory from
 * createViewModelFactory.
 */
fun <T : ViewModel> createViewModel(modelClass: Class<T>, owner: ViewModelStoreOwner, factory: ViewModelProvider.Factory?, extras: CreationExtras, composer: Composer): T =
    CacheUtils.getViewModel(modelClass, owner, factory, extras, composer)
