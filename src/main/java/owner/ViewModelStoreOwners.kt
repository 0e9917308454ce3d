package owner

import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModelStoreOwner
import owners.CurrentViewModelStoreOwner

/** The composition's LocalViewModelStoreOwner, as the username route reads it. */
object ViewModelStoreOwners {
    fun current(composer: Composer): ViewModelStoreOwner? = CurrentViewModelStoreOwner.current(composer)
}
