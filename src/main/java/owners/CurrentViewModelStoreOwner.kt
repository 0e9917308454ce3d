package owners

import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import com.oblelia.ui.util.composeValue

/** The composition's LocalViewModelStoreOwner, as the NUX routes read it. */
object CurrentViewModelStoreOwner {
    fun current(composer: Composer): ViewModelStoreOwner? = composer.composeValue { LocalViewModelStoreOwner.current }
}
