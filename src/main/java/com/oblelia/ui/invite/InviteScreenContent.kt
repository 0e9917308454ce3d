package com.oblelia.ui.invite

import androidx.compose.runtime.Composable

// Renders nothing.
@Composable
fun InviteScreenContent()
{
}
