package com.oblelia.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The close cross (composables.CloseButton), as CloseButtonLambda calls it in this package. */
@Composable
fun CloseButton(modifier: Modifier, onClose: () -> Unit) = composables.CloseButton(modifier, onClose)
