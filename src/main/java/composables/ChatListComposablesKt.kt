package composables

import androidx.compose.runtime.Composer
import com.oblelia.ui.multiplayernux.NuxEvent
import com.oblelia.ui.util.compose

/** The NUX start and name steps in the compiled form their routes call (composer and flags last). */
object ChatListComposablesKt {
    fun MultiplayerNuxLoading(onNuxEvent: (NuxEvent) -> Unit, composer: Composer, changed: Int, default: Int) =
        composer.compose { NuxEventScreen(onNuxEvent) }

    fun MultiplayerNuxForm(authName: String?, isAuthNameTakenError: Boolean, onDone: () -> Unit, errorText: String, onNuxEvent: (NuxEvent) -> Unit, composer: Composer, changed: Int, default: Int) =
        composer.compose { FullNameScreen(authName.orEmpty(), isAuthNameTakenError, onDone, errorText, onNuxEvent) }
}
