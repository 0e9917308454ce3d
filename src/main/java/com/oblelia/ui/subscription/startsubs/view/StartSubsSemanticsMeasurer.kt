/*
 * Semantics block that hands its receiver and the held Measurer to k0_2.b.a and does nothing else.
 */
package com.oblelia.ui.subscription.startsubs.view

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.k0_2

class StartSubsSemanticsMeasurer(private val measurer: Measurer): Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        k0_2.b.a(receiver, measurer)
    }
}
