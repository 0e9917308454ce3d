/*
 * Draws ChatText. The parameter order flips here, because ChatText takes the modifier first.
 */
package com.oblelia.ui.chat

import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.ui.Modifier
import composables.ChatText

@Composable
@NonRestartableComposable
fun ChatTextLambda(text: String, modifier: Modifier) {
    ChatText(modifier, text)
}
