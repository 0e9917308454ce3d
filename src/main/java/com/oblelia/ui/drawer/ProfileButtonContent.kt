/*
 * Composable that wraps ProfileButton, passing the click callback through unchanged.
 */
package com.oblelia.ui.drawer

import androidx.compose.runtime.Composable
import common.ProfileButton

@Composable
fun ProfileButtonContent(onProfileClick: () -> Unit) = ProfileButton(onProfileClick)
