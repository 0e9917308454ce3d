package common

import androidx.compose.runtime.Composable
import com.oblelia.ui.drawer.ProfileItem

/** The drawer's profile button: its Profile entry. */
@Composable
fun ProfileButton(onProfileClick: () -> Unit) = ProfileItem(onProfileClick)
