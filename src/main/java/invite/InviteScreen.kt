package invite

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import com.oblelia.ui.invite.InviteScreenContent

/**
 * The invite screen: its content ([InviteScreenContent]), left with the back gesture through
 * [onBack].
 */
@Composable
fun InviteScreen(onBack: () -> Unit) {
    BackHandler(onBack = onBack)
    InviteScreenContent()
}
