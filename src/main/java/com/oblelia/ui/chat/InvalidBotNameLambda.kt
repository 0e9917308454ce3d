/*
 * Draws InvalidBotName with the given name. The arguments are swapped because InvalidBotName takes
 * the modifier first.
 */
package com.oblelia.ui.chat

import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.ui.Modifier
import composables.InvalidBotName

@Composable
@NonRestartableComposable
fun InvalidBotNameLambda(invalidBotName: String, modifier: Modifier) {
    InvalidBotName(modifier, invalidBotName)
}
