package nuxscreens

import androidx.compose.runtime.Composer
import com.oblelia.ui.multiplayernux.NuxEvent
import com.oblelia.ui.util.compose
import composables.NuxScreen

/** The edit-picture step in the compiled form its route calls (composer and flags last). */
fun MultiplayerNuxScreen(profilePhotoUrl: String?, onBack: () -> Unit, isNUXAddStep: Boolean, onButtonClick: () -> Unit, onEvent: (NuxEvent) -> Unit, composer: Composer, changed: Int, default: Int) =
    composer.compose { NuxScreen(profilePhotoUrl, onBack, isNUXAddStep, onButtonClick, onEvent) }
