package viewmodelowner

import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModelStoreOwner
import owners.CurrentViewModelStoreOwner

/** The composition's LocalViewModelStoreOwner, as the edit-picture route reads it. */
fun currentViewModelStoreOwner(composer: Composer): ViewModelStoreOwner? = CurrentViewModelStoreOwner.current(composer)
