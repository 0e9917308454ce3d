/*
 * Replays one EmailAddressText call from captured arguments when Compose recomposes, ignoring the
 * flags Compose passes in.
 */
package com.oblelia.ui.login

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.text.TextStyle

/**
 * Recomposes [EmailAddressText] with the captured arguments.
 */
class EmailAddressTextLambda(
    private val emailAddress: String,
    private val onClick: () -> Unit,
    private val textStyle: TextStyle,
    private val changed: Int,
    private val defaultFlags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        ignored: Int,
    ) {
        // Bit 0 is set on the saved changed flags, as Compose restart lambdas do, so the call
        // counts as forced; defaultFlags pass through unchanged.
        EmailAddressText(
            emailAddress,
            onClick,
            textStyle,
            composer,
            updateChangedFlags(changed or 1),
            defaultFlags,
        )
    }
}
