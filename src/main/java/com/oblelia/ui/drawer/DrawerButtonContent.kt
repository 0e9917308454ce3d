/*
 * Composable that wraps DrawerButton, passing the click callback through unchanged.
 */
package com.oblelia.ui.drawer

import androidx.compose.runtime.Composable

@Composable
fun DrawerButtonContent(onClick: () -> Unit) = DrawerButton(onClick)
