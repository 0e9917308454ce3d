/*
 * Restart lambda that calls GoogleSignInContent again with the captured onLogin callback.
 */
package com.oblelia.ui.login

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.graphql.schema.StatusCode

/**
 * Recomposes [GoogleSignInContent] with the captured arguments.
 */
class LoginContentLambda22(
    private val changed: Int,
    private val onLogin: (StatusCode?, String?) -> Unit,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        // Bit 0 is set on the captured changed flags before they reach GoogleSignInContent, so the
        // replay counts as forced.
        GoogleSignInContent(
            onLogin,
            composer,
            updateChangedFlags(changed or 1)
        )
    }
}
