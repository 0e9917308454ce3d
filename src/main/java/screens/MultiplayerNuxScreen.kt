package screens

import androidx.compose.runtime.Composable
import com.oblelia.ui.multiplayernux.NuxEvent
import composables.NuxScreen

/** The add-picture step as its route calls it. */
@Composable
fun MultiplayerNuxScreen(profilePhotoUrl: String?, onBack: () -> Unit, isNUXAddStep: Boolean, onButtonClick: () -> Unit, onEvent: (NuxEvent) -> Unit) =
    NuxScreen(profilePhotoUrl, onBack, isNUXAddStep, onButtonClick, onEvent)
