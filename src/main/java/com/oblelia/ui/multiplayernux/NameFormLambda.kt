/*
 * A composable wrapper that captures the NameForm settings and submit callback, then renders
 * NameForm with them. A null subTextRes is passed on unchanged, and the resource IDs are not
 * checked here.
 */
package com.oblelia.ui.multiplayernux

import androidx.compose.runtime.Composable
import composables.NameForm

internal class NameFormLambda(
    private val buttonTextRes: Int,
    private val subTextRes: Int?,
    private val placeholderText: String,
    private val startingText: String,
    private val errorText: String,
    private val onNameSubmit: (String) -> Unit
) {
    @Composable
    operator fun invoke() {
        NameForm(
            buttonTextRes,
            subTextRes,
            placeholderText,
            startingText,
            errorText, onNameSubmit
        )
    }
}
