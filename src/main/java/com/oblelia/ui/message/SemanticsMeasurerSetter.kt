/*
 * Serves as a semantics block: each call passes the receiver, together with the Measurer captured
 * at construction, to a constraint-layout library function.
 */
package com.oblelia.ui.message

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.k0_2

internal class SemanticsMeasurerSetter(
    private val measurer: Measurer,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) =
        k0_2.b.a(receiver, measurer)
}
