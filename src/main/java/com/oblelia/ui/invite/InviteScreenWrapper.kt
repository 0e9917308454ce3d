/*
 * Shows InviteScreen, passing the caller's back callback straight through to it.
 */
package com.oblelia.ui.invite

import androidx.compose.runtime.Composable
import invite.InviteScreen

@Composable
fun InviteScreenWrapper(onBack: () -> Unit)
{
    InviteScreen(

        onBack = onBack

    )
}
