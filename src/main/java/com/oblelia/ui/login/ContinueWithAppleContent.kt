/*
 * Composable wrapper that renders ContinueWithAppleButton and passes its status-and-message
 * callback straight through.
 */
package com.oblelia.ui.login

import androidx.compose.runtime.Composable
import app.graphql.schema.StatusCode

@Composable
fun ContinueWithAppleContent(onContinueWithApple: (StatusCode, String?) -> Unit) {
    ContinueWithAppleButton(onContinueWithApple)
}
