package nux

import androidx.compose.runtime.Composer
import com.oblelia.ui.multiplayernux.NuxEvent
import com.oblelia.ui.util.compose
import composables.UsernameScreen

/** The username step in the compiled form its route calls (flags and composer first). */
fun MultiplayerNuxScreen(changed: Int, default: Int, composer: Composer, username: String?, errorText: String, onBack: () -> Unit, onEvent: (NuxEvent) -> Unit) =
    composer.compose { UsernameScreen(username.orEmpty(), errorText, onBack, onEvent) }
