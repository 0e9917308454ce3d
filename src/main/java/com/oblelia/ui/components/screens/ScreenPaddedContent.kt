/*
 * Insets content by the scaffold padding and an optional extra padding, inside a transparent
 * Surface.
 */
package com.oblelia.ui.components.screens

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@Composable
fun ScreenPaddedContent(contentPadding: PaddingValues, extraPadding: PaddingValues?, content: @Composable () -> Unit) {
    // contentPadding is applied first and extraPadding inside it, so the two add up: 16dp plus 8dp
    // on one side leaves the content 24dp in, and a null extraPadding adds nothing.
    Surface(modifier = Modifier.padding(contentPadding).let { paddedModifier ->
        if (extraPadding != null) paddedModifier.then(Modifier.padding(extraPadding)) else paddedModifier
    }, color = Color.Transparent, content = { content() })
}
