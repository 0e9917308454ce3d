/*
 * Constraint block for the dayFive text, derived entirely from today: d and f follow today's b and
 * d, and e follows today.e with a fixed 20f margin; a receives d0_2(b0_2.G).
 */
package com.oblelia.ui.subscription.startsubs.view

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.b0_2
import androidx.constraintlayout.compose.d0_2

class TodayLabelConstraints(private val today: ConstrainedLayoutReference): Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        n9.b_2.u(constrainScope.d, today.b, 0.0f, 6)
        n9.b_2.u(constrainScope.f, today.d, 0.0f, 6)
        n9.b_2.t(constrainScope.e, today.e, 20.0f, 4)
        constrainScope.a(d0_2(b0_2.G))
    }
}
