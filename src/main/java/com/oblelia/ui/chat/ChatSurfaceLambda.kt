/*
 * Draws the shared ChatSurface, taking no parameters and keeping no state.
 */
package com.oblelia.ui.chat

import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import composables.ChatSurface

@Composable
@NonRestartableComposable
fun ChatSurfaceLambda() {
    ChatSurface()
}
