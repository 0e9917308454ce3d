package common

import androidx.compose.runtime.Composable
import menu.ProfileItem

/** The drawer's profile button: its Profile entry. */
@Composable
fun ProfileButton(onProfileClick: () -> Unit) = ProfileItem(onProfileClick)
